/*
 * Same video screen as NoPlayerActivity, with no member of its own.
 */
package com.lanbemex.apptwo.player;

public class NoPlayerActivityNoAds extends NoPlayerActivity {
}
