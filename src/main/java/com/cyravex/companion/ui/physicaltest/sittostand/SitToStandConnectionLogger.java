package com.cyravex.companion.ui.physicaltest.sittostand;

import com.opentok.android.Connection;
import com.opentok.android.Session;

public final class SitToStandConnectionLogger implements Session.ConnectionListener {
    @Override
    public final void onConnectionCreated(Session session, Connection connection) {
        // Logs each connection created or destroyed; the session is not used.
        // String.valueOf yields "null" rather than throwing when the connection is null.
        String message = String.valueOf(connection);
        timber.log.Timber.d(message);
    }

    @Override
    public final void onConnectionDestroyed(Session session, Connection connection) {
        String message = String.valueOf(connection);
        timber.log.Timber.d(message);
    }
}
