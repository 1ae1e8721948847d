/*
 * Creates ApplicationRepository objects for Dagger: get() takes an ApiManager from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() builds a new
 * repository.
 */
package com.cyravex.core_network.repositories;

import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationRepository_Factory implements Factory<ApplicationRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  public ApplicationRepository_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ApplicationRepository get() {
    // The manager is requested on each call rather than once at construction, so the provider
    // decides whether repositories share one manager.
    return newInstance(apiManagerProvider.get());
  }

  public static ApplicationRepository_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new ApplicationRepository_Factory(apiManagerProvider);
  }

  public static ApplicationRepository newInstance(ApiManager apiManager) {
    return new ApplicationRepository(apiManager);
  }
}
