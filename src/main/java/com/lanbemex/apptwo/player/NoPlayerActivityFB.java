/*
 * Same video screen as NoPlayerActivity, with nothing overridden or added.
 */
package com.lanbemex.apptwo.player;

public class NoPlayerActivityFB extends NoPlayerActivity {
}
