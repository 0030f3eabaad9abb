/*
 * Stand-in for the AdMob SDK, which Maven Central does not serve: see InterstitialAd.
 */
package com.google.android.gms.ads;

/**
 * Only these two callbacks exist; the SDK's AdListener also has onAdFailedToLoad and onAdOpened,
 * among others.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
