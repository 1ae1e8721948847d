/*
 * Pairing state that also supplies the string resource ID used for the screen title.
 */
package com.cyravex.tracker.ui.pairing;

public interface TitledPairingState extends PairingState {
    int getTitleResId();
}
