/*
 * Prints a session instead of asserting anything. After the grid loads it lists each card with its
 * position, then runs the steps in order and prints either the sheet a step left or the screen it
 * opened. Each step's result is read from the next started intent, which is consumed, so a step
 * sees only what it opened itself. After a screen opens, the grid is paused and resumed to stand
 * in for coming back, and printScreen builds the opened activity to report what it shows or
 * downloads.
 */
package com.lanbemex.apptwo;

import static com.lanbemex.apptwo.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.lanbemex.apptwo.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.TreeSet;

/**
 * The app's start under Robolectric, for a person to try it (README): launches the launcher
 * activity (with no network under -Doffline=true) and prints what the screen shows, then takes
 * the steps of -Dsteps (a card's position taps it, other words press that button of the showing
 * sheet) and prints what each opens. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // No device plays here: every stream the radio asks for counts as playable.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // Boolean.getBoolean reads the system property, so any value other than true leaves the
        // network up.
        if (Boolean.getBoolean("offline")) {
            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the app see no connection from launch onward.
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        awaitLoad(activity);
        List<String> cards = cards(activity);
        System.out.println("Cards:");
        for (int i = 0; i < cards.size(); i++) {
            System.out.println("  " + i + "  " + cards.get(i));
        }
        printSheet();
        // The default "" splits into one empty entry, and empty entries such as the middle of
        // "1,,2" are skipped; for example, -Dsteps=1,Player Two taps card 1 and then presses
        // Player Two.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // Only all-digit steps are treated as positions, so a button labelled only with digits
            // cannot be pressed from here.
            if (step.matches("\\d+")) {
                tap(activity, Integer.parseInt(step));
            } else {
                press(step);
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            // No started screen means the step changed or closed a sheet, so the sheet is printed
            // instead.
            if (started == null) {
                printSheet();
            } else {
                printScreen(started);
                // Back from that screen to the grid.
                controller.pause().resume();
            }
        }
    }

    private static void printSheet() {
        if (!sheet().isEmpty()) {
            System.out.println("Sheet: " + String.join(" | ", sheet()));
        }
    }

    private static void printScreen(Intent intent) throws ClassNotFoundException {
        StringBuilder extras = new StringBuilder();
        Bundle bundle = intent.getExtras();
        // Keys are sorted so the printed line is stable, with id listed before url.
        for (String key : bundle == null ? new TreeSet<String>() : new TreeSet<>(bundle.keySet())) {
            extras.append(' ').append(key).append('=').append(bundle.get(key));
        }
        // An intent with no component, such as the store link, has no activity here to build, so
        // only its action and data are printed.
        if (intent.getComponent() == null) {
            System.out.println("Opens " + intent.getAction() + " " + intent.getDataString());
            return;
        }
        System.out.println("Opens " + intent.getComponent().getShortClassName() + extras);
        // The screen is built from the same intent and run through setup, so it behaves as it
        // would if the app had started it.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // The download queue belongs to the application, so it collects requests from every step
        // of the session.
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        int queued = shadowOf(downloads).getRequestCount();
        // A screen that finished with something queued reports the newest request, at index queued
        // - 1; any other screen reports what it shows.
        if (screen.isFinishing() && queued > 0) {
            System.out.println("Downloads " + shadowOf(shadowOf(downloads).getRequest(queued - 1)).getUri());
        } else {
            System.out.println("Shows: " + String.join(" | ", screen(screen)));
        }
    }
}
