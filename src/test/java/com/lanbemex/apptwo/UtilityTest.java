/*
 * Checks Utility's static helpers on a Robolectric runtime. A local JDK HttpServer serves either a
 * JSON object or a JSON array depending on the path. That lets the test check raw fetching, line
 * joining and shape-specific parsing, then check them again after the server stops. Preference
 * helpers are round-tripped through named SharedPreferences files, whose missing-key defaults
 * differ per file. Finally the activity restart is driven through the main looper, and isOnline is
 * turned false by clearing the shadow ConnectivityManager's active network.
 */
package com.lanbemex.apptwo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lanbemex.apptwo.Util.Utility;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    @Test
    public void getsBodiesAndParsesOnlyTheirOwnShape() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The /object body has a newline inside it; every other path, /array included,
                // gets the array body.
                byte[] body = (exchange.getRequestURI().getPath().equals("/object") ? "{\"videos\":\n[1, 2]}" : "[{\"id\":7}]")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The expected text has no newline, so getDataFromUrl returns the body with its line
            // break dropped.
            assertEquals("{\"videos\":[1, 2]}", Utility.getDataFromUrl(base + "/object"));
            assertEquals(2, Utility.getJSONObjectFromUrl(base + "/object").optJSONArray("videos").length());
            assertEquals(7, Utility.getJSONArrayFromUrl(base + "/array").optJSONObject(0).optInt("id"));
            // Asking for the other JSON shape gives null rather than an exception.
            assertNull(Utility.getJSONArrayFromUrl(base + "/object"));
            assertNull(Utility.getJSONObjectFromUrl(base + "/array"));
        } finally {
            server.stop(0);
        }
        // With the server stopped the request fails: the raw fetch yields an empty string and the
        // object parse yields null.
        assertEquals("", Utility.getDataFromUrl(base + "/object"));
        assertNull(Utility.getJSONObjectFromUrl(base + "/object"));
    }

    @Test
    public void preferencesReadBackWithTheirFilesDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        Utility.saveIntPreferences(context, "counts", "taps", 5);
        Utility.saveStringPreferences(context, "counts", "player", "two");
        assertEquals(5, Utility.loadIntPreferences(context, "counts", "taps"));
        // Reading the file directly shows that saveStringPreferences writes to the named file in
        // private mode.
        assertEquals("two", context.getSharedPreferences("counts", Context.MODE_PRIVATE).getString("player", null));
        // A missing key gives 1000 in the counts file but 1 in the ARG_ADMOB_PREFERENCE file, so
        // the default depends on which file is read.
        assertEquals(1000, Utility.loadIntPreferences(context, "counts", "missing"));
        assertEquals(1, Utility.loadIntPreferences(context, Utility.ARG_ADMOB_PREFERENCE, "missing"));
    }

    @Test
    public void restartRecreatesTheActivityAndOfflineIsSeen() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        Utility.restartActivity(first);
        // Idling runs whatever restartActivity queued on the main thread, so the controller holds
        // the new instance before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, controller.get());

        // Robolectric starts with a connected active network, so the helper reports online.
        assertTrue(Utility.isOnline(first));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info alone is enough to make isOnline return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Utility.isOnline(first));
    }
}
