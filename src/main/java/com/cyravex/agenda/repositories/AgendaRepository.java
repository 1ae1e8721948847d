/*
 * Holds the NetworkManager from which AgendaViewModel builds its agenda request. A null manager is
 * rejected at construction.
 */
package com.cyravex.agenda.repositories;

import com.cyravex.core_network.network.NetworkManager;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaRepository {
    public final NetworkManager apiManager;

    public AgendaRepository(NetworkManager networkManager) {
        Intrinsics.checkNotNullParameter(networkManager, "apiManager");
        this.apiManager = networkManager;
    }
}
