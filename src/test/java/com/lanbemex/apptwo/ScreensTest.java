/*
 * Opens each content screen directly with hand-built extras, with no server or grid, and checks
 * what it shows through AppDriver.screen. The players must play their url, the pages must show
 * their video or link, the radio must reach the playing state, and the download screen must queue
 * one request.
 */
package com.lanbemex.apptwo;

import static com.lanbemex.apptwo.AppDriver.screen;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.lanbemex.apptwo.Activity.Dwnlingfile;
import com.lanbemex.apptwo.Activity.FrameScreen;
import com.lanbemex.apptwo.Activity.MessageDetails;
import com.lanbemex.apptwo.player.NoPlayerActivity;
import com.lanbemex.apptwo.player.NoPlayerActivityFB;
import com.lanbemex.apptwo.player.NoPlayerActivityNoAds;
import com.lanbemex.apptwo.player.PlayerTwo;
import com.lanbemex.apptwo.player.PlayerTwoFB;
import com.lanbemex.apptwo.player.Playerthree;
import com.lanbemex.apptwo.player.PlayerthreeFB;
import com.lanbemex.apptwo.radio.ui.RadioPlay;
import com.lanbemex.apptwo.web.WebviewActivity;
import com.lanbemex.apptwo.yt.YoutubePlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Extras come as key and value pairs, such as "url", "a", "id", "b"; an odd count fails with
     * an ArrayIndexOutOfBoundsException at the last key.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup runs the full start, so onCreate has built the screen before it is read.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void playersPlayTheUrl() {
        for (Class<? extends Activity> player : Arrays.asList(NoPlayerActivity.class, NoPlayerActivityFB.class,
                NoPlayerActivityNoAds.class, PlayerTwo.class, PlayerTwoFB.class, Playerthree.class, PlayerthreeFB.class)) {
            // The id extra is passed as the grid passes it, but none of these screens reads it, so
            // only the url shows.
            Activity screen = open(player, "url", "http://media.example/video/morning.mp4", "id", "1.0.0");
            assertEquals(Collections.singletonList("video http://media.example/video/morning.mp4"), screen(screen));
        }
    }

    @Test
    public void pagesShowTheirVideoOrLink() {
        assertEquals(Collections.singletonList("web https://www.youtube.com/embed/ytMusic0004"),
                screen(open(YoutubePlay.class, "url", "ytMusic0004", "id", "ytMusic0004", "time", "tube")));
        // FrameScreen loads inline HTML, so the check is a pattern on the iframe's src rather than
        // a whole string.
        assertTrue(screen(open(FrameScreen.class, "url", "ytTalk00005", "id", "ytTalk00005", "time", "frame")).get(0)
                .matches("web <iframe .*src=\"https://www.youtube.com/embed/ytTalk00005\".*</iframe>"));
        assertEquals(Collections.singletonList("web http://media.example/page.html"),
                screen(open(WebviewActivity.class, WebviewActivity.URL, "http://media.example/page.html")));
        // Order matters: the title comes first, then the message, as MessageDetails adds them.
        assertEquals(Arrays.asList("New Schedule", "Evening news at 9 pm."),
                screen(open(MessageDetails.class, "title", "New Schedule", "message", "Evening news at 9 pm.")));
    }

    @Test
    public void radioPlaysTheStreamAndDownloadFetchesTheFile() throws Exception {
        String stream = "http://media.example/radio/city.mp3";
        // Registering media info for this exact source lets the shadow player accept and prepare
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo());
        RadioPlay radio = open(RadioPlay.class, "url", stream);
        // idle delivers the asynchronous prepare, whose listener starts playback.
        shadowOf(Looper.getMainLooper()).idle();
        // mediaPlayer is private, so it is read by reflection.
        Field field = RadioPlay.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        assertTrue(((MediaPlayer) field.get(radio)).isPlaying());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dwnlingfile.class)
                .putExtra("url", "http://media.example/files/guide.pdf").putExtra("type", 2).putExtra("download_on_open", true);
        // setup runs onCreate, which queues the request and finishes; the activity is not kept.
        Robolectric.buildActivity(Dwnlingfile.class, intent).setup();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // The count is exactly 1 because each Robolectric test gets a fresh application and
        // download queue.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://media.example/files/guide.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
