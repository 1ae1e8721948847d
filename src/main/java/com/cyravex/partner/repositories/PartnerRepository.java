package com.cyravex.partner.repositories;

import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.ui.register.NullChecks;

public final class PartnerRepository {
    public final NetworkManager apiManager;

    /**
     * The network manager is checked for null before it is stored.
     */
    public PartnerRepository(NetworkManager apiManager) {
        NullChecks.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
