/*
 * Static helpers for an Android app. It checks connectivity, fetches a URL's text by HTTP GET and
 * parses it as a JSON object or array, and stores and reads int and string values in named
 * SharedPreferences files. It also routes a link record to the matching activity, offers a player
 * chooser, and restarts an activity. The two JSON readers rely on getDataFromUrl, which returns an
 * empty string on failure, so parsing fails and they return null. In intentionLoader, a "server"
 * link with an unrecognised player and link type falls through to showPlayerDialouge. That dialog
 * can store the string "playercheck" as "one", "two" or "three", the same values intentionLoader's
 * player switch matches.
 */
package com.lanbemex.apptwo.Util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanbemex.apptwo.Activity.Dwnlingfile;
import com.lanbemex.apptwo.Activity.FrameScreen;
import com.lanbemex.apptwo.Activity.MessageDetails;
import com.lanbemex.apptwo.R;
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
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every method is static, so callers use the helpers without creating an instance.
 */
public class Utility {

    /**
     * Name of the preferences file that loadIntPreferences treats specially: a missing key there
     * defaults to 1 instead of 1000.
     */
    public static final String ARG_ADMOB_PREFERENCE = "admobPreference";
    /**
     * These are instance fields, so the static showPlayerDialouge cannot reach them; it declares
     * locals with the same names instead.
     */
    BottomDialog bottomDialog;
    public TextView dialougemsg;
    public TextView love_music;
    public Button playerone;
    public Button playerthree;
    public Button playertwo;

    /**
     * Returns true only when an active network exists and reports connected or connecting. It
     * returns false when there is none, or when the lookup throws, for example a SecurityException
     * without the network-state permission; the exception is printed rather than rethrown.
     */
    public static boolean isOnline(Context context) {
        boolean online = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A network still connecting counts as online, so the answer can be true before
            // traffic can flow.
            online = networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return online;
    }

    /**
     * Performs a blocking GET and returns the whole body as one string. It must run off the main
     * thread, because Android throws NetworkOnMainThreadException for network calls there, and
     * that is not an IOException, so it is not caught. Any IOException, including a malformed URL
     * or a status of 400 or more (HttpURLConnection throws on getInputStream), is swallowed, and
     * the method returns whatever was read up to that point, usually "".
     */
    public static String getDataFromUrl(String sURL) {
        // Starting with an empty buffer is what makes a failed fetch return "" instead of null.
        StringBuffer buffer = new StringBuffer("");
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sURL);
            connection = (HttpURLConnection) url.openConnection();
            // Sends a fixed User-Agent header with every request.
            connection.setRequestProperty("User-Agent", "Universal/2.0 (Android)");
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();
            InputStream is = connection.getInputStream();
            // No charset is given, so bytes are decoded with the platform default, which is UTF-8
            // on Android.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            // readLine drops the line terminators, so the lines are joined with no separator. For
            // example, a body of "{\"a\":\n1}" becomes "{\"a\":1}". This is harmless for JSON,
            // whose line breaks between tokens are optional.
            while((line = reader.readLine()) != null){
                buffer.append(line);
            }

        } catch (IOException e) {
        } finally {
            // Closes the stream and its socket, whether the read ended or failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Returns an empty or partial body when the fetch failed; callers cannot tell that apart
        // from a real empty response.
        return buffer.toString();
    }

    /**
     * Fetches the URL and parses the body as a JSON object, returning null on any failure.
     * Failures include a failed fetch (the empty string does not parse), a body that is an array,
     * or malformed text, so callers must check for null before use.
     */
    public static JSONObject getJSONObjectFromUrl(String sURL) {
        String data = getDataFromUrl(sURL);
        JSONObject object = null;
        try {
            // Throws for "" or for text that does not start with '{'; the catch below turns that
            // into a null result.
            object = new JSONObject(data);
        } catch (Exception e) {
            Log.e("INFO","Error parsing JSON. Printing stacktrace now");
        }
        return object;
    }

    /**
     * Same as getJSONObjectFromUrl, but it expects a top-level array. A body such as "{\"k\":1}"
     * fails to parse here and yields null.
     */
    public static JSONArray getJSONArrayFromUrl(String sURL) {
        String data = getDataFromUrl(sURL);
        JSONArray array = null;
        try {
            array = new JSONArray(data);
        } catch (Exception e) {
            Log.e("INFO","Error parsing JSON. Printing stacktrace now");
        }
        return array;
    }

    /**
     * Writes an int under prefKey in the private preferences file prefName. apply() updates the
     * in-memory copy at once and writes to disk in the background, so a loadIntPreferences call
     * right after already sees the new value.
     */
    public static void saveIntPreferences(Context context, String prefName, String prefKey, int prefValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(prefKey, prefValue);
        editor.apply();
    }

    /**
     * String counterpart of saveIntPreferences, using the same file-and-key scheme and the same
     * asynchronous apply().
     */
    public static void saveStringPreferences(Context context, String prefName, String prefKey, String prefValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(prefKey, prefValue);
        editor.apply();
    }

    /**
     * Reads an int from the named preferences file. A missing key returns 1 when the file is
     * ARG_ADMOB_PREFERENCE and 1000 for any other file. For example, loadIntPreferences(ctx,
     * "admobPreference", "x") with nothing stored gives 1. A key that was stored as a string makes
     * getInt throw ClassCastException.
     */
    public static int loadIntPreferences(Context context, String prefName, String prefKey){
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if(prefName.equals(ARG_ADMOB_PREFERENCE)){
            return sharedPreferences.getInt(prefKey, 1);
        }else{
            return sharedPreferences.getInt(prefKey, 1000);
        }

    }

    // Opens the screen matching the link source, the chosen player and the link type (valuefour).
    public static void intentionLoader(Context context, String player, String valueone, String valuetwo, String valuethree, String valuefour, String titleDisplay, String des) {
        // Java's switch on a String throws NullPointerException for null. So valueone must be
        // non-null here, and player and valuefour must be non-null when valueone is "server". Only
        // "server" and "youtube" are handled; any other valueone starts nothing.
        switch (valueone) {
            // For "server" links, valuetwo is the target URL. The player value picks the default
            // screen, and valuefour, the link type, can override it.
            case "server":
                switch (player) {
                    case "one":
                        // Player "one" branch: the listed ad codes and unknown types open
                        // NoPlayerActivity, while special types open their own screens.
                        switch (valuefour) {
                            // These six codes open the same screen as the default case below. The
                            // link type is passed on as the "id" extra.
                            case "1.0.0":
                            case "7":
                            case "4":
                            case "ad1":
                            case "ad2":
                            case "ad3":
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url", valuetwo);
                                intent.putExtra("id", valuefour);
                                context.startActivity(intent);


                                break;
                            // Compared as exact text, so only "6.00" opens the FB variant; "6.0"
                            // or "6" reach the default instead.
                            case "6.00":
                                Intent intent1 = new Intent(context, NoPlayerActivityFB.class);
                                intent1.putExtra("url", valuetwo);
                                intent1.putExtra("id", valuefour);
                                context.startActivity(intent1);
                                break;
                            // Opens the no-ads player. This type exists only in the player "one"
                            // branch; players "two" and "three" send "noads" to their default.
                            case "noads":
                                Intent abc = new Intent(context, NoPlayerActivityNoAds.class);
                                abc.putExtra("url", valuetwo);
                                abc.putExtra("id", valuefour);
                                context.startActivity(abc);
                                break;

                            // For downloads, titleDisplay must hold decimal integer text. "3"
                            // gives type 3, while a title like "Movie" makes Integer.parseInt
                            // throw NumberFormatException, which nothing here catches.
                            case "download":
                                Bundle extras = new Bundle();
                                extras.putInt("type", Integer.parseInt(titleDisplay));
                                extras.putString("url", valuetwo);
                                // The boolean extra asks Dwnlingfile to start the download when it
                                // opens, not just show the link.
                                extras.putBoolean("download_on_open", true);
                                Intent intent2 = new Intent(context, Dwnlingfile.class);
                                intent2.putExtras(extras);
                                context.startActivity(intent2);
                                break;
                            // Three link types open YoutubePlay. valuetwo is passed as both "url"
                            // and "id", and the link type itself goes in "time", so "4.00" arrives
                            // as time "4.00".
                            case "tube":
                            case "4.00":
                            case "3.00":
                                Intent intent7 = new Intent(context, YoutubePlay.class);
                                intent7.putExtra("url", valuetwo);
                                intent7.putExtra("id", valuetwo);
                                intent7.putExtra("time", valuefour);
                                context.startActivity(intent7);
                                break;
                            // FrameScreen gets the same extras layout as YoutubePlay: URL in "url"
                            // and "id", link type in "time".
                            case "frame":
                                Intent iFramees = new Intent(context, FrameScreen.class);
                                iFramees.putExtra("url",  valuetwo);
                                iFramees.putExtra("id",  valuetwo);
                                iFramees.putExtra("time",  valuefour);
                                context.startActivity(iFramees);
                                break;
                            // Rating link: valuetwo is a package name. The market: scheme opens
                            // the store app first; if no activity can handle it,
                            // ActivityNotFoundException triggers the web-page fallback.
                            case "rate":
                                try {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + valuetwo)));
                                } catch (ActivityNotFoundException anfe) {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + valuetwo)));
                                }
                                break;
                            // A blocked link opens no screen; it only shows a cancelable notice in
                            // a bottom dialog.
                            case "block":
                                new BottomDialog.Builder(context)
                                        .setTitle("Link Error")
                                        .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                                        .setCancelable(true)
                                        .show();
                                break;
                            // Radio streams go to RadioPlay with the usual url and id extras.
                            case "radio":
                                Intent iDil = new Intent(context, RadioPlay.class);
                                iDil.putExtra("url", valuetwo);
                                iDil.putExtra("id", valuefour);
                                context.startActivity(iDil);
                                break;
                            // Notices ignore valuetwo. MessageDetails receives titleDisplay as
                            // "title", des as "message" and the link type as "id".
                            case "notice":

                                Intent iD = new Intent(context, MessageDetails.class);
                                iD.putExtra("title", titleDisplay);
                                iD.putExtra("id", valuefour);
                                iD.putExtra("message", des);
                                context.startActivity(iD);
                                break;
                            // The "only…" types force one fixed player whatever the player
                            // argument is. The same seven mappings repeat unchanged in all four
                            // player branches, so changing one means changing it in each.
                            case "only1":
                                Intent intent1two = new Intent(context, NoPlayerActivity.class);
                                intent1two.putExtra("url", valuetwo);
                                intent1two.putExtra("id", valuefour);
                                context.startActivity(intent1two);
                                break;
                            case "only2":
                                Intent onlytwo = new Intent(context, PlayerTwo.class);
                                onlytwo.putExtra("url", valuetwo);
                                onlytwo.putExtra("id", valuefour);
                                context.startActivity(onlytwo);
                                break;
                            case "only3":
                                Intent onlythree = new Intent(context, Playerthree.class);
                                onlythree.putExtra("url", valuetwo);
                                onlythree.putExtra("id", valuefour);
                                context.startActivity(onlythree);
                                break;
                            case "only1noads":
                                Intent onlyonenoads = new Intent(context, NoPlayerActivityNoAds.class);
                                onlyonenoads.putExtra("url", valuetwo);
                                onlyonenoads.putExtra("id", valuefour);
                                context.startActivity(onlyonenoads);
                                break;
                            case "only1fb":
                                Intent onlyonefb = new Intent(context, NoPlayerActivityFB.class);
                                onlyonefb.putExtra("url", valuetwo);
                                onlyonefb.putExtra("id", valuefour);
                                context.startActivity(onlyonefb);
                                break;
                            case "only2fb":
                                Intent onlytwofb = new Intent(context, PlayerTwoFB.class);
                                onlytwofb.putExtra("url", valuetwo);
                                onlytwofb.putExtra("id", valuefour);
                                context.startActivity(onlytwofb);
                                break;
                            case "only3fb":
                                Intent onlythreefb = new Intent(context, PlayerthreeFB.class);
                                onlythreefb.putExtra("url", valuetwo);
                                onlythreefb.putExtra("id", valuefour);
                                context.startActivity(onlythreefb);
                                break;
                            // WebviewActivity reads its address from its own URL key constant
                            // rather than the plain "url" extra the other screens use.
                            case "url":
                                Intent intentt = new Intent(context, WebviewActivity.class);
                                intentt.putExtra(WebviewActivity.URL, valuetwo);
                                intentt.putExtra("id", valuefour);
                                context.startActivity(intentt);
                                break;
                            // Any other link type for player "one" falls back to NoPlayerActivity,
                            // as the ad codes do.
                            default:
                                Intent intent0 = new Intent(context, NoPlayerActivity.class);
                                intent0.putExtra("url", valuetwo);
                                intent0.putExtra("id", valuefour);
                                context.startActivity(intent0);
                                break;
                        }
                        break;
                    // Player "two" mirrors player "one" but targets PlayerTwo, PlayerTwoFB for
                    // "6.00", and PlayerTwo for unknown types.
                    case "two":
                        switch (valuefour) {
                            case "1.0.0":
                            case "7":
                            case "4":
                            case "ad1":
                            case "ad2":
                            case "ad3":
                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url", valuetwo);
                                intent.putExtra("id", valuefour);
                                context.startActivity(intent);


                                break;
                            case "6.00":
                                Intent intent1 = new Intent(context, PlayerTwoFB.class);
                                intent1.putExtra("url", valuetwo);
                                intent1.putExtra("id", valuefour);
                                context.startActivity(intent1);
                                break;

                            case "download":
                                Bundle extras = new Bundle();
                                extras.putInt("type", Integer.parseInt(titleDisplay));
                                extras.putString("url", valuetwo);
                                extras.putBoolean("download_on_open", true);
                                Intent intent2 = new Intent(context, Dwnlingfile.class);
                                intent2.putExtras(extras);
                                context.startActivity(intent2);
                                break;
                            case "tube":
                            case "4.00":
                            case "3.00":
                                Intent intent7 = new Intent(context, YoutubePlay.class);
                                intent7.putExtra("url", valuetwo);
                                intent7.putExtra("id", valuetwo);
                                intent7.putExtra("time", valuefour);
                                context.startActivity(intent7);
                                break;
                            case "frame":
                                Intent iFramees = new Intent(context, FrameScreen.class);
                                iFramees.putExtra("url",  valuetwo);
                                iFramees.putExtra("id",  valuetwo);
                                iFramees.putExtra("time",  valuefour);
                                context.startActivity(iFramees);
                                break;
                            case "rate":
                                try {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + valuetwo)));
                                } catch (ActivityNotFoundException anfe) {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + valuetwo)));
                                }
                                break;
                            case "block":
                                new BottomDialog.Builder(context)
                                        .setTitle("Link Error")
                                        .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                                        .setCancelable(true)
                                        .show();
                                break;
                            case "radio":
                                Intent iDil = new Intent(context, RadioPlay.class);
                                iDil.putExtra("url", valuetwo);
                                iDil.putExtra("id", valuefour);
                                context.startActivity(iDil);
                                break;
                            // "iframe" is matched only in this branch and ends the switch without
                            // opening any screen or dialog.
                            case "iframe":
                                break;

                            case "notice":

                                Intent iD = new Intent(context, MessageDetails.class);
                                iD.putExtra("title", titleDisplay);
                                iD.putExtra("id", valuefour);
                                iD.putExtra("message", des);
                                context.startActivity(iD);
                                break;
                            case "only1":
                                Intent intent1two = new Intent(context, NoPlayerActivity.class);
                                intent1two.putExtra("url", valuetwo);
                                intent1two.putExtra("id", valuefour);
                                context.startActivity(intent1two);
                                break;
                            case "only2":
                                Intent onlytwo = new Intent(context, PlayerTwo.class);
                                onlytwo.putExtra("url", valuetwo);
                                onlytwo.putExtra("id", valuefour);
                                context.startActivity(onlytwo);
                                break;
                            case "only3":
                                Intent onlythree = new Intent(context, Playerthree.class);
                                onlythree.putExtra("url", valuetwo);
                                onlythree.putExtra("id", valuefour);
                                context.startActivity(onlythree);
                                break;
                            case "only1noads":
                                Intent onlyonenoads = new Intent(context, NoPlayerActivityNoAds.class);
                                onlyonenoads.putExtra("url", valuetwo);
                                onlyonenoads.putExtra("id", valuefour);
                                context.startActivity(onlyonenoads);
                                break;
                            case "only1fb":
                                Intent onlyonefb = new Intent(context, NoPlayerActivityFB.class);
                                onlyonefb.putExtra("url", valuetwo);
                                onlyonefb.putExtra("id", valuefour);
                                context.startActivity(onlyonefb);
                                break;
                            case "only2fb":
                                Intent onlytwofb = new Intent(context, PlayerTwoFB.class);
                                onlytwofb.putExtra("url", valuetwo);
                                onlytwofb.putExtra("id", valuefour);
                                context.startActivity(onlytwofb);
                                break;
                            case "only3fb":
                                Intent onlythreefb = new Intent(context, PlayerthreeFB.class);
                                onlythreefb.putExtra("url", valuetwo);
                                onlythreefb.putExtra("id", valuefour);
                                context.startActivity(onlythreefb);
                                break;
                            case "url":
                                Intent intentt = new Intent(context, WebviewActivity.class);
                                intentt.putExtra(WebviewActivity.URL, valuetwo);
                                intentt.putExtra("id", valuefour);
                                context.startActivity(intentt);
                                break;
                            // Unknown link types for player "two", including "noads", open
                            // PlayerTwo.
                            default:
                                Intent intent0 = new Intent(context, PlayerTwo.class);
                                intent0.putExtra("url", valuetwo);
                                intent0.putExtra("id", valuefour);
                                context.startActivity(intent0);
                                break;
                        }
                        break;
                    // Player "three" lists "6.0" where the other branches list "7". "7" still
                    // reaches the default below, which also opens Playerthree, so both end on the
                    // same screen.
                    case "three":
                        switch (valuefour) {
                            case "1.0.0":
                            case "6.0":
                            case "4":
                            case "ad1":
                            case "ad2":
                            case "ad3":
                                Intent intenttrha = new Intent(context, Playerthree.class);
                                intenttrha.putExtra("url", valuetwo);
                                intenttrha.putExtra("id", valuefour);
                                context.startActivity(intenttrha);


                                break;
                            // The match is exact text: "6.0" opens Playerthree through the case
                            // above, while "6.00" opens PlayerthreeFB.
                            case "6.00":
                                Intent intent1 = new Intent(context, PlayerthreeFB.class);
                                intent1.putExtra("url", valuetwo);
                                intent1.putExtra("id", valuefour);
                                context.startActivity(intent1);
                                break;
                            case "frame":
                                Intent iFramees = new Intent(context, FrameScreen.class);
                                iFramees.putExtra("url",  valuetwo);
                                iFramees.putExtra("id",  valuetwo);
                                iFramees.putExtra("time",  valuefour);
                                context.startActivity(iFramees);
                                break;
                            case "notice":

                                Intent iD = new Intent(context, MessageDetails.class);
                                iD.putExtra("title", titleDisplay);
                                iD.putExtra("id", valuefour);
                                iD.putExtra("message", des);
                                context.startActivity(iD);
                                break;
                            case "rate":
                                try {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + valuetwo)));
                                } catch (ActivityNotFoundException anfe) {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + valuetwo)));
                                }
                                break;
                            case "block":
                                new BottomDialog.Builder(context)
                                        .setTitle("Link Error")
                                        .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                                        .setCancelable(true)
                                        .show();
                                break;
                            case "download":
                                Bundle extras = new Bundle();
                                extras.putInt("type", Integer.parseInt(titleDisplay));
                                extras.putString("url", valuetwo);
                                extras.putBoolean("download_on_open", true);
                                Intent intent2 = new Intent(context, Dwnlingfile.class);
                                intent2.putExtras(extras);
                                context.startActivity(intent2);
                                break;
                            case "tube":
                            case "4.00":
                            case "3.00":
                                Intent intent7 = new Intent(context, YoutubePlay.class);
                                intent7.putExtra("url", valuetwo);
                                intent7.putExtra("id", valuetwo);
                                intent7.putExtra("time", valuefour);
                                context.startActivity(intent7);
                                break;
                            case "radio":
                                Intent iDil = new Intent(context, RadioPlay.class);
                                iDil.putExtra("url", valuetwo);
                                iDil.putExtra("id", valuefour);
                                context.startActivity(iDil);
                                break;
                            case "only1":
                                Intent intent1two = new Intent(context, NoPlayerActivity.class);
                                intent1two.putExtra("url", valuetwo);
                                intent1two.putExtra("id", valuefour);
                                context.startActivity(intent1two);
                                break;
                            case "only2":
                                Intent onlytwo = new Intent(context, PlayerTwo.class);
                                onlytwo.putExtra("url", valuetwo);
                                onlytwo.putExtra("id", valuefour);
                                context.startActivity(onlytwo);
                                break;
                            case "only3":
                                Intent onlythree = new Intent(context, Playerthree.class);
                                onlythree.putExtra("url", valuetwo);
                                onlythree.putExtra("id", valuefour);
                                context.startActivity(onlythree);
                                break;
                            case "only1noads":
                                Intent onlyonenoads = new Intent(context, NoPlayerActivityNoAds.class);
                                onlyonenoads.putExtra("url", valuetwo);
                                onlyonenoads.putExtra("id", valuefour);
                                context.startActivity(onlyonenoads);
                                break;
                            case "only1fb":
                                Intent onlyonefb = new Intent(context, NoPlayerActivityFB.class);
                                onlyonefb.putExtra("url", valuetwo);
                                onlyonefb.putExtra("id", valuefour);
                                context.startActivity(onlyonefb);
                                break;
                            case "only2fb":
                                Intent onlytwofb = new Intent(context, PlayerTwoFB.class);
                                onlytwofb.putExtra("url", valuetwo);
                                onlytwofb.putExtra("id", valuefour);
                                context.startActivity(onlytwofb);
                                break;
                            case "only3fb":
                                Intent onlythreefb = new Intent(context, PlayerthreeFB.class);
                                onlythreefb.putExtra("url", valuetwo);
                                onlythreefb.putExtra("id", valuefour);
                                context.startActivity(onlythreefb);
                                break;
                            case "url":
                                Intent intentt = new Intent(context, WebviewActivity.class);
                                intentt.putExtra(WebviewActivity.URL, valuetwo);
                                intentt.putExtra("id", valuefour);
                                context.startActivity(intentt);
                                break;
                            // Unknown types for player "three", including "7" and "noads", open
                            // Playerthree.
                            default:
                                Intent intent0 = new Intent(context, Playerthree.class);
                                intent0.putExtra("url", valuetwo);
                                intent0.putExtra("id", valuefour);
                                context.startActivity(intent0);
                                break;
                        }
                        break;
                    // Reached when player is none of "one", "two" or "three", for example an empty
                    // string. No ad codes are listed here, so they reach the default and show the
                    // player chooser.
                    default:
                        switch (valuefour) {
                            case "download":
                                Bundle extras = new Bundle();
                                extras.putInt("type", Integer.parseInt(titleDisplay));
                                extras.putString("url", valuetwo);
                                extras.putBoolean("download_on_open", true);
                                Intent intent2 = new Intent(context, Dwnlingfile.class);
                                intent2.putExtras(extras);
                                context.startActivity(intent2);
                                break;
                            case "tube":
                            case "4.00":
                            case "3.00":
                            // Unlike the three player branches, where "6.00" opens an FB player
                            // variant, here it is grouped with the YoutubePlay types.
                            case "6.00":
                                Intent intent7 = new Intent(context, YoutubePlay.class);
                                intent7.putExtra("url", valuetwo);
                                intent7.putExtra("id", valuetwo);
                                intent7.putExtra("time", valuefour);
                                context.startActivity(intent7);
                                break;
                            case "frame":
                                Intent iFramees = new Intent(context, FrameScreen.class);
                                iFramees.putExtra("url",  valuetwo);
                                iFramees.putExtra("id",  valuetwo);
                                iFramees.putExtra("time",  valuefour);
                                context.startActivity(iFramees);
                                break;
                            case "rate":
                                try {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + valuetwo)));
                                } catch (ActivityNotFoundException anfe) {
                                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + valuetwo)));
                                }
                                break;
                            case "block":
                                new BottomDialog.Builder(context)
                                        .setTitle("Link Error")
                                        .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                                        .setCancelable(true)
                                        .show();
                                break;
                            case "radio":
                                Intent iDil = new Intent(context, RadioPlay.class);
                                iDil.putExtra("url", valuetwo);
                                iDil.putExtra("id", valuefour);
                                context.startActivity(iDil);
                                break;

                            case "notice":

                                Intent iD = new Intent(context, MessageDetails.class);
                                iD.putExtra("title", titleDisplay);
                                iD.putExtra("id", valuefour);
                                iD.putExtra("message", des);
                                context.startActivity(iD);
                                break;
                            case "only1":
                                Intent intent1two = new Intent(context, NoPlayerActivity.class);
                                intent1two.putExtra("url", valuetwo);
                                intent1two.putExtra("id", valuefour);
                                context.startActivity(intent1two);
                                break;
                            case "only2":
                                Intent onlytwo = new Intent(context, PlayerTwo.class);
                                onlytwo.putExtra("url", valuetwo);
                                onlytwo.putExtra("id", valuefour);
                                context.startActivity(onlytwo);
                                break;
                            case "only3":
                                Intent onlythree = new Intent(context, Playerthree.class);
                                onlythree.putExtra("url", valuetwo);
                                onlythree.putExtra("id", valuefour);
                                context.startActivity(onlythree);
                                break;
                            case "only1noads":
                                Intent onlyonenoads = new Intent(context, NoPlayerActivityNoAds.class);
                                onlyonenoads.putExtra("url", valuetwo);
                                onlyonenoads.putExtra("id", valuefour);
                                context.startActivity(onlyonenoads);
                                break;
                            case "only1fb":
                                Intent onlyonefb = new Intent(context, NoPlayerActivityFB.class);
                                onlyonefb.putExtra("url", valuetwo);
                                onlyonefb.putExtra("id", valuefour);
                                context.startActivity(onlyonefb);
                                break;
                            case "only2fb":
                                Intent onlytwofb = new Intent(context, PlayerTwoFB.class);
                                onlytwofb.putExtra("url", valuetwo);
                                onlytwofb.putExtra("id", valuefour);
                                context.startActivity(onlytwofb);
                                break;
                            case "only3fb":
                                Intent onlythreefb = new Intent(context, PlayerthreeFB.class);
                                onlythreefb.putExtra("url", valuetwo);
                                onlythreefb.putExtra("id", valuefour);
                                context.startActivity(onlythreefb);
                                break;
                            case "url":
                                Intent intentt = new Intent(context, WebviewActivity.class);
                                intentt.putExtra(WebviewActivity.URL, valuetwo);
                                intentt.putExtra("id", valuefour);
                                context.startActivity(intentt);
                                break;
                            default:
                                // Lets the user pick a player. For player "" and type "ad1", this
                                // calls showPlayerDialouge(context, valuetwo, "ad1").
                                showPlayerDialouge(context, valuetwo, valuefour);
                                break;
                        }
                        break;
                }
                break;
            // "youtube" links ignore player and valuetwo and take the video reference from
            // valuethree. "frame" opens FrameScreen, and every other type opens YoutubePlay, with
            // the type passed as "time".
            case "youtube":
                switch (valuefour) {
                    case "frame":
                        Intent iFramees = new Intent(context, FrameScreen.class);
                        iFramees.putExtra("url",  valuethree);
                        iFramees.putExtra("id",  valuethree);
                        iFramees.putExtra("time",  valuefour);
                        context.startActivity(iFramees);
                        break;
                    default:
                        Intent intent7 = new Intent(context, YoutubePlay.class);
                        intent7.putExtra("url", valuethree);
                        intent7.putExtra("id", valuethree);
                        intent7.putExtra("time", valuefour);
                        context.startActivity(intent7);
                        break;
                }
                break;

        }


    }

    /**
     * Inflates the playerselection layout into a cancelable bottom dialog with three player
     * buttons. Each button opens a second confirm dialog and dismisses the chooser. The confirm's
     * positive button saves the choice under "playercheck" in Prefs and then opens that player;
     * the negative button opens the same player without saving. Every launch passes url and id as
     * the "url" and "id" extras.
     */
    public static void showPlayerDialouge(final Context context, final String url, final String id) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means layout_ attributes on the layout's root element are
        // not applied here.
        View view = inflater.inflate(R.layout.playerselection,null);
        TextView dialougemsg;
        Button playerone;
        Button playertwo;
        Button playerthree;
        // bottomDialog is assigned exactly once below, which keeps it effectively final so the
        // anonymous click listeners can capture and dismiss it.
        BottomDialog bottomDialog;
        dialougemsg = view.findViewById(R.id.custom_text_view);

        playerone = view.findViewById(R.id.playerone);
        playertwo = view.findViewById(R.id.playertwo);
        playerthree = view.findViewById(R.id.playerthree);

        // show() returns the built dialog; keeping it is what lets each button close the chooser.
        bottomDialog = new BottomDialog.Builder(context)
                .setCustomView(view)
                .setCancelable(true)
                .show();


        // Player one button: confirms a NoPlayerActivity choice.
        playerone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomDialog.Builder(context)
                        .setTitle("Choose Player!")
                        .setContent("To use this player as default player press Yes Button. You can always change your player from settings option.")
                        .setPositiveText("Yes I want")
                        .setPositiveTextColorResource(android.R.color.holo_orange_light)
                        .onPositive(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {

                                // The saved "one" is the same text as intentionLoader's player
                                // case "one".
                                Prefs.putString("playercheck", "one");
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id", id);
                                context.startActivity(intent);



                            }
                        })
                        .setNegativeText("Ask me Every Time")
                        .setNegativeTextColorResource(android.R.color.black)
                        .onNegative(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {

                                // "Ask me Every Time" opens the player but leaves any stored
                                // "playercheck" value as it was.
                                Intent intent = new Intent(context, NoPlayerActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id", id);
                                context.startActivity(intent);


                            }
                        }).show();
                // The chooser closes right after the confirm dialog appears, so only the confirm
                // dialog stays on screen.
                bottomDialog.dismiss();
            }
        });

        // Player two button: the same flow as player one, but for PlayerTwo.
        playertwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomDialog.Builder(context)
                        .setTitle("Select Video Player!")
                        .setContent("To use this player as default player press Yes Button. You can always change your player from settings option.")
                        .setPositiveText("Yes I want")
                        .setPositiveTextColorResource(android.R.color.holo_orange_light)
                        .onPositive(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {

                                // The saved "two" is the same text as intentionLoader's player
                                // case "two".
                                Prefs.putString("playercheck", "two");

                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id", id);
                                context.startActivity(intent);



                            }
                        })
                        .setNegativeText("Ask me Every Time")
                        .setNegativeTextColorResource(android.R.color.black)
                        .onNegative(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                // Opens PlayerTwo for this link only, without saving a default.
                                Intent intent = new Intent(context, PlayerTwo.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id", id);
                                context.startActivity(intent);


                            }
                        }).show();
                // Closes the chooser behind the confirm dialog.
                bottomDialog.dismiss();
            }
        });

        // Player three button: the same flow again, for Playerthree.
        playerthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomDialog.Builder(context)
                        .setTitle("Choose Player!")
                        .setContent("To use this player as default player press Yes Button. You can always change your player from settings option.")
                        .setPositiveText("Yes I want")
                        .setPositiveTextColorResource(android.R.color.holo_orange_light)
                        .onPositive(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {

                                // The saved "three" is the same text as intentionLoader's player
                                // case "three".
                                Prefs.putString("playercheck", "three");

                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id", id);
                                context.startActivity(intent);


                            }
                        })
                        .setNegativeText("Ask me Every time")
                        .setNegativeTextColorResource(android.R.color.black)
                        .onNegative(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                // Opens Playerthree for this link only; the stored choice is
                                // untouched.
                                Intent intent = new Intent(context, Playerthree.class);
                                intent.putExtra("url", url);
                                intent.putExtra("id", id);
                                context.startActivity(intent);


                            }
                        }).show();
                // Closes the chooser, as the other two buttons do.
                bottomDialog.dismiss();
            }
        });



    }

    /**
     * Restarts the given activity. From API 11 on, recreate() rebuilds it in place through the
     * normal lifecycle. On older versions, the current copy is finished and a new one is started
     * from the same intent. The old-version path creates a Handler on the calling thread's Looper,
     * so it must be called from a thread that has one, such as the main thread.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void restartActivity(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activity.recreate();
        } else {
            // finish() below runs first. The posted runnable starts the fresh copy on a later pass
            // of the message loop, after the finish request has been made.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Passing 0 for both animations suppresses the transition, so the restart does
                    // not slide or fade.
                    activity.overridePendingTransition(0, 0);
                    // Reusing getIntent() gives the new instance the same action and extras as the
                    // one being closed.
                    activity.startActivity(activity.getIntent());
                }
            });
            // Finishing right away keeps only one copy of the activity on the back stack once the
            // posted start runs.
            activity.finish();
        }
    }
}
