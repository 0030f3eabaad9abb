package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK, which Maven Central does not serve: see InterstitialAd.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
