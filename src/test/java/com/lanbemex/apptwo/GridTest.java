/*
 * Checks the grid's load path against the stub API server: the launcher shows FragmentFour with
 * Prefs ready, the loaded category's cards and thumbnails appear, pull-to-refresh reloads, and
 * each failure shows its sheet. Every test gets a fresh server on the shared data file and stops
 * it afterward. The error test swaps servers and the proxy port partway through.
 */
package com.lanbemex.apptwo;

import static com.lanbemex.apptwo.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.lanbemex.apptwo.Activity.MainActivity;
import com.lanbemex.apptwo.Fragment.FragmentFour;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer(ApiServer.DATA_FILE);
    }

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void startShowsFragmentFourWithPrefsBuilt() {
        MainActivity activity = launch().get();
        // The fragment sits in android.R.id.content, where MainActivity adds it.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentFour);
        // This put-and-get round trip passes only if App.onCreate ran Prefs.initPrefs in the
        // application Robolectric built.
        Prefs.putString("playercheck", "one");
        assertEquals("one", Prefs.getString("playercheck", "no"));
    }

    @Test
    public void gridShowsCategory36Cards() throws Exception {
        MainActivity activity = launch().get();
        awaitLoad(activity);
        List<String> cards = cards(activity);
        // The whole answer is bound as 25 cards, and positions 0 and 10 are checked for title and
        // category.
        assertEquals(25, cards.size());
        assertEquals("Morning Show / Live Shows", cards.get(0));
        assertEquals("City Radio / Radio", cards.get(10));
        // A card that is not in this answer must not appear.
        assertFalse(cards.contains("Cooking Class / Food"));
        assertFalse(refreshLayout(activity).isRefreshing());
    }

    @Test
    public void thumbnailsFollowTheCardsRules() throws Exception {
        MainActivity activity = launch().get();
        awaitLoad(activity);
        RecyclerView grid = grid(activity);
        // Position 2 and 4 expect a YouTube thumbnail URL built from the video id, 13 the app icon
        // resource, and 0 the server's upload URL.
        assertEquals("http://img.youtube.com/vi/ytCricket01/hqdefault.jpg", glideModel(card(grid, 2).itemView.findViewById(R.id.thumbnail)));
        assertEquals("http://img.youtube.com/vi/ytDrama0003/hqdefault.jpg", glideModel(card(grid, 4).itemView.findViewById(R.id.thumbnail)));
        assertEquals(R.mipmap.iconmain, glideModel(card(grid, 13).itemView.findViewById(R.id.thumbnail)));
        assertEquals("http://media.example/app/your_videos_channel/upload/morning.jpg", glideModel(card(grid, 0).itemView.findViewById(R.id.thumbnail)));
    }

    @Test
    public void pullToRefreshReloadsTheCategory() throws Exception {
        MainActivity activity = launch().get();
        awaitLoad(activity);
        // The first adapter is kept to show that a refresh installs a new one.
        RecyclerView.Adapter first = grid(activity).getAdapter();
        // The listener a pull runs, as SwipeRefreshLayout keeps it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout(activity))).onRefresh();
        // The spinner must turn on before the reload is answered.
        assertTrue(refreshLayout(activity).isRefreshing());
        awaitLoad(activity);
        // assertNotSame compares identity, so rebinding the old adapter would fail here.
        assertNotSame(first, grid(activity).getAdapter());
        assertEquals(25, cards(activity).size());
    }

    @Test
    public void eachErrorShowsItsSheetAndStopsTheSpinner() throws Exception {
        // Serving a data file that does not exist must give the server-busy sheet, whose message
        // is the sheet's second text.
        server.stop(0);
        server = AppDriver.startServer("no-such-file.tsv");
        MainActivity activity = launch().get();
        awaitLoad(activity);
        assertEquals("Server Is Too Much Buzy. Please Try Again After A while", sheet().get(1));
        assertFalse(refreshLayout(activity).isRefreshing());

        // With the server gone, the proxy port refuses connections, which must give the
        // fetch-problem sheet instead.
        server.stop(0);
        activity = launch().get();
        awaitLoad(activity);
        assertEquals("Data Fetch Problem.Please Try Again Later ", sheet().get(1));
        assertFalse(refreshLayout(activity).isRefreshing());

        // Left before the failure arrives: it is dropped, with no sheet and no crash.
        Dialog shown = ShadowDialog.getLatestDialog();
        // The silent socket accepts connections but never answers, so the request stays pending
        // until the activity is gone. Closing the socket at the end of the try then makes that
        // request fail late.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            launch().pause().stop().destroy();
        }
        // The pause and idle let the late failure reach the main thread, and the same dialog must
        // still be the latest one.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, ShadowDialog.getLatestDialog());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the No Internet sheet shows during launch itself, so no
        // awaitLoad precedes the check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = launch().get();
        assertEquals("No Internet!", sheet().get(0));
        assertFalse(refreshLayout(activity).isRefreshing());
    }
}
