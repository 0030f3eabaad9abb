/*
 * Same video screen as NoPlayerActivity, with an empty body.
 */
package com.lanbemex.apptwo.player;

public class PlayerthreeFB extends NoPlayerActivity {
}
