/*
 * Six state singletons with no fields; equals is not overridden, so each is matched by identity
 * and a new instance never equals any of them.
 */
package com.cyravex.tracker.ui.pairing;

public final class PairingEvent implements PairingState {

    public static final PairingEvent INITIAL = new PairingEvent();

    public static final PairingEvent CONNECTED = new PairingEvent();

    public static final PairingEvent AUTH_ERROR = new PairingEvent();

    public static final PairingEvent DISCONNECTED = new PairingEvent();

    public static final PairingEvent LOADING = new PairingEvent();

    public static final PairingEvent PENDING = new PairingEvent();
}
