package com.cyravex.up.repositories;

import com.cyravex.core_network.network.ApiManager;
import com.cyravex.onboarding.ui.register.NullChecks;

public final class UpRepository {
    
    public final ApiManager apiManager;
    
    /**
     * The repository only holds the manager, and the null check stops a missing one at
     * construction instead of at a later call.
     */
    public UpRepository(ApiManager apiManager) {
        NullChecks.checkNotNullParameter(apiManager, "apiManager");
        
        this.apiManager = apiManager;
    }
}
