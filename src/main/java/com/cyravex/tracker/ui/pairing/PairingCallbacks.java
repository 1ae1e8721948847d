/*
 * Empty marker interface; it declares no methods, constants or supertypes.
 */
package com.cyravex.tracker.ui.pairing;

public interface PairingCallbacks {
}
