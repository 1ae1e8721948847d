/*
 * Supplies AccessCodeRepository instances for Dagger. get pulls an ApiManager from its provider
 * and passes it to newInstance, which calls the constructor. Each get call builds a new
 * repository; whether the ApiManager is shared depends on how its provider is scoped.
 */
package com.cyravex.onboarding.repositories;

import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessCodeRepository_Factory implements Factory<AccessCodeRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  public AccessCodeRepository_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public AccessCodeRepository get() {
    return newInstance(apiManagerProvider.get());
  }

  public static AccessCodeRepository_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new AccessCodeRepository_Factory(apiManagerProvider);
  }

  public static AccessCodeRepository newInstance(ApiManager apiManager) {
    return new AccessCodeRepository(apiManager);
  }
}
