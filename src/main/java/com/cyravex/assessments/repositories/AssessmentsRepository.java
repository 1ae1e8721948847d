/*
 * Holds the NetworkManager that AssessmentDetailsViewModel reads directly through apiManager to
 * build its details request; a null manager is rejected at construction.
 */
package com.cyravex.assessments.repositories;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.core_network.network.NetworkManager;

public final class AssessmentsRepository {
    public final NetworkManager apiManager;

    public AssessmentsRepository(NetworkManager networkManager) {
        Intrinsics.checkNotNullParameter(networkManager, "apiManager");
        this.apiManager = networkManager;
    }
}
