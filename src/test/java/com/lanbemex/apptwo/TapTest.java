/*
 * Drives the grid by tapping cards and pressing sheet buttons, then reads which screen was
 * started, with which extras, and which ads and player choice the fragment holds. Every test
 * starts from a loaded grid on the stub server. Started intents are taken one at a time from the
 * activity's queue, so each check sees the next screen opened. routingRules calls
 * Utility.intentionLoader directly, bypassing the cards.
 */
package com.lanbemex.apptwo;

import static com.lanbemex.apptwo.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanbemex.apptwo.Activity.Dwnlingfile;
import com.lanbemex.apptwo.Activity.FrameScreen;
import com.lanbemex.apptwo.Activity.MainActivity;
import com.lanbemex.apptwo.Fragment.FragmentFour;
import com.lanbemex.apptwo.Util.Utility;
import com.lanbemex.apptwo.player.NoPlayerActivity;
import com.lanbemex.apptwo.player.NoPlayerActivityFB;
import com.lanbemex.apptwo.player.PlayerTwo;
import com.lanbemex.apptwo.player.Playerthree;
import com.lanbemex.apptwo.yt.YoutubePlay;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class TapTest {

    private HttpServer server;
    /**
     * Kept so tests can pause, resume and recreate the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launchGrid() throws Exception {
        server = AppDriver.startServer(ApiServer.DATA_FILE);
        controller = launch();
        activity = controller.get();
        awaitLoad(activity);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Intent nextStarted() {
        // Consumes the intent, so a second call returns the next one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads a private FragmentFour field by name from the fragment in the content view; a renamed
     * field fails with NoSuchFieldException.
     */
    private Object fragmentField(String name) throws ReflectiveOperationException {
        Field field = FragmentFour.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void tapOpensTheScreenOfTypeTagAndPlayerWithItsAds() throws Exception {
        // The saved choice changes before a pause and resume, so the grid's resume path runs with
        // player one chosen.
        Prefs.putString("playercheck", "one");
        controller.pause().resume();
        com.google.android.gms.ads.InterstitialAd admob = (com.google.android.gms.ads.InterstitialAd) fragmentField("mInterstitialAd");
        // The AdMob interstitial must be ready before any tap.
        assertTrue(admob.isLoaded());

        // Card 0 opens NoPlayerActivity with its url and id, leaves the AdMob ad unshown, and
        // creates no faceinterstitialAd.
        tap(activity, 0);
        Intent intent = nextStarted();
        assertEquals(NoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://media.example/video/morning.mp4", intent.getStringExtra("url"));
        assertEquals("1.0.0", intent.getStringExtra("id"));
        assertTrue(admob.isLoaded());
        assertNull(fragmentField("faceinterstitialAd"));

        // Card 2 opens YoutubePlay with its video id and uses up the loaded AdMob ad.
        tap(activity, 2);
        intent = nextStarted();
        assertEquals(YoutubePlay.class.getName(), intent.getComponent().getClassName());
        assertEquals("ytCricket01", intent.getStringExtra("id"));
        assertFalse("the loaded AdMob ad was shown", admob.isLoaded());

        // Card 4 opens NoPlayerActivityFB with its id as the url, and faceinterstitialAd is now
        // set.
        tap(activity, 4);
        intent = nextStarted();
        assertEquals(NoPlayerActivityFB.class.getName(), intent.getComponent().getClassName());
        assertEquals("ytDrama0003", intent.getStringExtra("url"));
        assertNotNull(fragmentField("faceinterstitialAd"));

        // Turned while the server is down: the kept grid's cards still open their videos.
        server.stop(0);
        // recreate builds a new activity from saved state, and activity is reassigned so the later
        // tap and nextStarted read the new one.
        activity = controller.recreate().get();
        tap(activity, 0);
        assertEquals(NoPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void playerSheetPlaysAndKeepsTheChoiceMadeThere() throws Exception {
        // With no saved choice, card 1 asks for a player first.
        tap(activity, 1);
        assertEquals(Arrays.asList("Choose a player", "Player One", "Player Two", "Player Three"), sheet());
        // Picking a player then asks whether to keep that choice.
        press("Player Two");
        assertEquals("Select Video Player!", sheet().get(0));
        // Ask me Every Time plays with Player Two once, leaves the saved choice at its default of
        // no, and closes every sheet.
        press("Ask me Every Time");
        assertEquals(PlayerTwo.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("no", Prefs.getString("playercheck", "no"));
        assertEquals(Collections.emptyList(), sheet());

        tap(activity, 1);
        // This time the choice is kept.
        press("Player Three");
        press("Yes I want");
        Intent intent = nextStarted();
        assertEquals(Playerthree.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://media.example/video/evening.mp4", intent.getStringExtra("url"));
        // The card's url and id reach Playerthree, and three is saved as the choice.
        assertEquals("hd", intent.getStringExtra("id"));
        assertEquals("three", Prefs.getString("playercheck", "no"));

        // After a pause and resume, the saved choice skips both sheets.
        controller.pause().resume();
        tap(activity, 1);
        assertEquals(Playerthree.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Collections.emptyList(), sheet());
    }

    @Test
    public void routingRules() {
        // In these calls the fifth argument picks the route: frame opens FrameScreen with the
        // fourth argument as its id.
        Utility.intentionLoader(activity, "no", "youtube", "", "ytReplay002", "frame", "Match Replay", "");
        Intent intent = nextStarted();
        assertEquals(FrameScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals("ytReplay002", intent.getStringExtra("id"));

        // download opens Dwnlingfile, turning the string 2 into the int type extra and setting
        // download_on_open.
        Utility.intentionLoader(activity, "two", "server", "http://media.example/files/guide.pdf", "", "download", "2", "");
        intent = nextStarted();
        assertEquals(Dwnlingfile.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", 0));
        assertTrue(intent.getBooleanExtra("download_on_open", false));

        // hd with two as the first argument opens PlayerTwo without any sheet.
        Utility.intentionLoader(activity, "two", "server", "http://media.example/video/evening.mp4", "", "hd", "", "");
        assertEquals(PlayerTwo.class.getName(), nextStarted().getComponent().getClassName());

        // rate opens the store page for the third argument as a package name, through an implicit
        // ACTION_VIEW intent.
        Utility.intentionLoader(activity, "one", "server", "com.lanbemex.apptwo", "", "rate", "", "");
        intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.lanbemex.apptwo", intent.getDataString());

        // block starts nothing and shows the Link Error sheet once the main looper idles.
        Utility.intentionLoader(activity, "three", "server", "http://media.example/video/old.mp4", "", "block", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        assertEquals("Link Error", sheet().get(0));
    }
}
