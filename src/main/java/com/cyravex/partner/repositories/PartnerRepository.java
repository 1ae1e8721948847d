/*
 * Keeps the ApiManager it is given and rejects null at construction through the Kotlin parameter
 * check; it has no other behavior.
 */
package com.cyravex.partner.repositories;

import com.cyravex.core_network.network.ApiManager;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerRepository {
    public final ApiManager apiManager;

    public PartnerRepository(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }
}
