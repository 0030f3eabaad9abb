/*
 * Stand-in for the Facebook Audience Network SDK, whose dependencies Maven Central does not
 * serve: see InterstitialAd.
 */
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad interface, which declares destroy and getPlacementId.
 */
public interface Ad {
}
