/*
 * Same video screen as NoPlayerActivity; nothing here is overridden.
 */
package com.lanbemex.apptwo.player;

public class PlayerTwo extends NoPlayerActivity {
}
