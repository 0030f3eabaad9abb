/*
 * Same video screen as NoPlayerActivity, adding no behaviour of its own.
 */
package com.lanbemex.apptwo.player;

public class PlayerTwoFB extends NoPlayerActivity {
}
