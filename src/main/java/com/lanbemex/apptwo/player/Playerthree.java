/*
 * Same video screen as NoPlayerActivity, inheriting everything unchanged.
 */
package com.lanbemex.apptwo.player;

public class Playerthree extends NoPlayerActivity {
}
