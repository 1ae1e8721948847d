/*
 * Common empty supertype of the pairing states, implemented by PairingEvent and extended by
 * TitledPairingState.
 */
package com.cyravex.tracker.ui.pairing;

public interface PairingState {
}
