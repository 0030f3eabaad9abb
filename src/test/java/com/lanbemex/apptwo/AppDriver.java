/*
 * Test helper shared by the Robolectric suites and AppStart; each method wraps one user action or
 * one reading of the screen. Every caller runs startServer before launch, so the grid's load
 * reaches the stub, and awaitLoad then pumps the main looper until the answer is bound. The
 * reading helpers cards, sheet and screen change nothing. tap and press post touches or clicks and
 * leave the results, such as a started intent or a new dialog, for the caller to read. collect is
 * the single view walker behind sheet, press and screen.
 */
package com.lanbemex.apptwo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import android.webkit.WebView;

import com.baoyz.widget.PullRefreshLayout;
import com.lanbemex.apptwo.Activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Drives the app as its user does, under Robolectric: the stub API server reached through the
 * JVM's proxy setting, the launcher, taps on cards and on the sheets' buttons.
 */
public final class AppDriver {

    /** Starts the stub API server on the given data file and points the app's HTTP at it. */
    public static HttpServer startServer(String dataFile) throws IOException {
        // The port is read back from the server's address because 0 is passed in rather than a
        // fixed port.
        HttpServer server = ApiServer.start(0, dataFile);
        // These JVM-wide proxy properties send every plain-HTTP request to the stub, whatever host
        // it names. They stay set until something changes them, and GridTest repoints the port
        // this way in mid-test.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    public static ActivityController<MainActivity> launch() {
        // setup runs create, start, postCreate, resume and visible, so the fragment and its views
        // exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static PullRefreshLayout refreshLayout(Activity activity) {
        return activity.findViewById(R.id.swipeRefreshLayout);
    }

    public static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.latestrescylerview);
    }

    /** Runs the main looper, where the API's answer arrives, until the spinner stops. */
    public static void awaitLoad(Activity activity) throws InterruptedException {
        // Ten-second cap: the loop ends then even if the spinner still turns, and any failure is
        // left to the caller's assertions.
        long end = System.currentTimeMillis() + 10000;
        do {
            // The sleep gives the network thread time to answer, and idle then runs whatever it
            // posted to the main thread. The do-while idles at least once even when nothing is
            // refreshing.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (refreshLayout(activity).isRefreshing() && System.currentTimeMillis() < end);
    }

    /** Each card's title and category name, as the grid's adapter binds them. */
    public static List<String> cards(Activity activity) {
        RecyclerView grid = grid(activity);
        List<String> cards = new ArrayList<>();
        // A null adapter, before any answer has arrived, yields an empty list.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
            // Each position gets a fresh ViewHolder, so cards scrolled off screen are read as well
            // as visible ones.
            RecyclerView.ViewHolder holder = card(grid, i);
            // For example, a title of Morning Show and a count text of Live Shows give "Morning
            // Show / Live Shows".
            cards.add(text(holder.itemView.findViewById(R.id.title)) + " / " + text(holder.itemView.findViewById(R.id.count)));
        }
        return cards;
    }

    public static RecyclerView.ViewHolder card(RecyclerView grid, int position) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The holder is created and bound outside the layout, so it is never attached to the grid
        // and changes nothing on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** What Glide was asked to load into the view: a URL or a resource id. */
    public static Object glideModel(View view) throws ReflectiveOperationException {
        // A view with no tag fails here with a NullPointerException, and getDeclaredField looks
        // only at the tag's own class, not at its superclasses.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /**
     * Taps the card at the position with a finger's down and up, after scrolling it into view and
     * a second's pause, so that two taps are no double tap.
     */
    public static void tap(Activity activity, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        RecyclerView grid = grid(activity);
        grid.scrollToPosition(position);
        // Measuring and laying out at the current size gives the scrolled position a view for
        // findViewByPosition; a position still without one fails with a NullPointerException
        // below.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        View card = grid.getLayoutManager().findViewByPosition(position);
        // The tap lands at the card's centre in grid coordinates; for example, left 0 and width
        // 360 give x 180.
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Down and up at one spot, 50 ms apart, make a gesture detector read a single tap rather
        // than a long press.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The texts of the sheet on screen, or none when no sheet is showing. */
    public static List<String> sheet() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog remains the latest one, so isShowing is what makes the result empty.
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts, null);
        }
        return texts;
    }

    /** Presses the button of the showing sheet that reads the given text. */
    public static void press(String buttonText) {
        List<View> found = new ArrayList<>();
        // Passing a view list makes collect record every visible TextView, including buttons,
        // since Button is a TextView. No isShowing check is made here, and if no dialog exists at
        // all this fails with a NullPointerException.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<String>(), found);
        for (View view : found) {
            // The first exact, case-sensitive match wins.
            if (text(view).equals(buttonText)) {
                view.performClick();
                // idle runs whatever the click posted, such as a dismissal, a new sheet or a
                // started screen, before the caller looks.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The message lists the showing sheet's texts, so a failure shows what was there instead.
        throw new AssertionError("no button " + buttonText + " in " + sheet());
    }

    /** What a screen shows: its texts, the video a VideoView plays, the page a WebView loads. */
    public static List<String> screen(Activity activity) {
        List<String> shown = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), shown, null);
        return shown;
    }

    private static void collect(View view, List<String> shown, List<View> textViews) {
        // TextView is checked first so buttons count as texts. A TextView that is not VISIBLE is
        // skipped entirely, because it matches none of the later branches.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            shown.add(text(view));
            if (textViews != null) {
                textViews.add(view);
            }
        } else if (view instanceof VideoView) {
            shown.add("video " + shadowOf((VideoView) view).getVideoURIString());
        } else if (view instanceof WebView) {
            ShadowWebView.LoadData data = shadowOf((WebView) view).getLastLoadData();
            // Inline data is preferred over a URL, so FrameScreen's iframe HTML is reported rather
            // than a page address.
            shown.add("web " + (data != null ? data.data : shadowOf((WebView) view).getLastLoadedUrl()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown, textViews);
            }
        }
    }

    private static String text(View view) {
        // Any view that is not a TextView fails here with a ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
