package com.cyravex.companion.ui.physicaltest.sittostand;

import com.opentok.android.Connection;
import com.opentok.android.Session;

public final class SitToStandConnectionLogger implements Session.ConnectionListener {
    @Override
    public final void onConnectionCreated(Session session, Connection connection) {
        // Logs each connection created or destroyed; the session is not used.
        com.google.firebase.components.d logger = timber.log.a.a;
        // String.valueOf yields "null" rather than throwing when the connection is null.
        String message = String.valueOf(connection);
        Object[] args = new Object[]{message};
        // getClass() throws if the shared logger is null.
        logger.getClass();
        com.google.firebase.components.d.d(args);
    }

    @Override
    public final void onConnectionDestroyed(Session session, Connection connection) {
        com.google.firebase.components.d logger = timber.log.a.a;
        String message = String.valueOf(connection);
        Object[] args = new Object[]{message};
        logger.getClass();
        com.google.firebase.components.d.d(args);
    }
}
