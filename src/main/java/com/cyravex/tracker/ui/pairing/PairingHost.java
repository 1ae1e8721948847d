/*
 * Empty interface; the Hilt fragment casts its generated component to this type before using it.
 */
package com.cyravex.tracker.ui.pairing;

public interface PairingHost {
}
