/*
 * Stand-in for the Facebook Audience Network SDK, whose dependencies Maven Central does not
 * serve, with no ad network behind it: a load reports loaded on the main thread, after the caller
 * has set its listener, a destroy drops a load not yet reported, and a show reports the ad
 * displayed and closed at once.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * onError is never called here, whereas the SDK reports failed loads through onError.
     */
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public void show() {
        adListener.onInterstitialDisplayed(this);
        adListener.onInterstitialDismissed(this);
    }
}
