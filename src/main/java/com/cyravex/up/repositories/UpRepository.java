/*
 * Holds the ApiManager this repository works with, rejecting a null one at construction; it
 * defines no methods of its own.
 */
package com.cyravex.up.repositories;

import com.cyravex.core_network.network.ApiManager;

import kotlin.jvm.internal.Intrinsics;

public final class UpRepository {
    
    public final ApiManager apiManager;
    
    public UpRepository(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        
        this.apiManager = apiManager;
    }
}
