package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, whose dependencies Maven Central does not
 * serve: see InterstitialAd.
 */
public interface Ad {
}
