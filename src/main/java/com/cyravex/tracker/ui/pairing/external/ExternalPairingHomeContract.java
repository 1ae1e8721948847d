/*
 * Declares no members, so it adds no methods to an implementing type.
 */
package com.cyravex.tracker.ui.pairing.external;

public interface ExternalPairingHomeContract {
}
