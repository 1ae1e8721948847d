package com.cyravex.agenda.repositories;

import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.ui.register.SharedHelpers;

/**
 * Holds only the network manager; callers read apiManager directly.
 */
public final class AgendaRepository {
    public final NetworkManager apiManager;

    public AgendaRepository(NetworkManager networkManager) {
        SharedHelpers.checkParameterNotNull(networkManager, "apiManager");
        this.apiManager = networkManager;
    }
}
