/*
 * Builds CompanionRepository objects for Dagger from two stored providers, one for ApiManager and
 * one for StatesStore. Each get() call asks both providers for a value and passes them to
 * newInstance, which calls the repository constructor. The static create method only wraps the two
 * providers in a new factory and builds no repository.
 */
package com.cyravex.companion.repositories;

import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanionRepository_Factory implements Factory<CompanionRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<StatesStore> statesStoreProvider;

  public CompanionRepository_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<StatesStore> statesStoreProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.statesStoreProvider = statesStoreProvider;
  }

  @Override
  public CompanionRepository get() {
    // Both providers are queried again on every get() call, ApiManager first, so this factory
    // keeps no repository between calls.
    return newInstance(apiManagerProvider.get(), statesStoreProvider.get());
  }

  public static CompanionRepository_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<StatesStore> statesStoreProvider) {
    return new CompanionRepository_Factory(apiManagerProvider, statesStoreProvider);
  }

  public static CompanionRepository newInstance(ApiManager apiManager, StatesStore statesStore) {
    return new CompanionRepository(apiManager, statesStore);
  }
}
