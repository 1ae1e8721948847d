package com.cyravex.assessments.repositories;

import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.ui.register.NullChecks;

/**
 * Holds only the network manager. Callers build requests from apiManager directly, as
 * AssessmentDetailsViewModel does.
 */
public final class AssessmentsRepository {
    public final NetworkManager apiManager;

    public AssessmentsRepository(NetworkManager networkManager) {
        NullChecks.checkNotNullParameter(networkManager, "apiManager");
        this.apiManager = networkManager;
    }
}
