/*
 * Holds the ApiManager that program network calls are built from, and the constructor rejects a
 * null manager.
 */
package com.cyravex.program.repositories;

import com.cyravex.core_network.network.ApiManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramRepository {
    public final ApiManager apiManager;

    public ProgramRepository(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
