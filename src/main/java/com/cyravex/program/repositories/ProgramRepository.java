package com.cyravex.program.repositories;

import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ProgramRepository {
    public final NetworkManager apiManager;

    /**
     * Fails fast on a null manager. ProgramViewModel reads apiManager directly from this field.
     */
    public ProgramRepository(NetworkManager apiManager) {
        SharedHelpers.checkParameterNotNull(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
