package com.cyravex.up.repositories;

import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.ui.register.NullChecks;

public final class UpRepository {
    
    public final NetworkManager apiManager;
    
    /**
     * The repository only holds the manager, and the null check stops a missing one at
     * construction instead of at a later call.
     */
    public UpRepository(NetworkManager apiManager) {
        NullChecks.checkParameterNotNull(apiManager, "apiManager");
        
        this.apiManager = apiManager;
    }
}
