/*
 * Creates AuthRepository objects for Dagger: get() takes an ApiManager from the provider and hands
 * it to newInstance, which calls the constructor, so each get() yields a new repository.
 */
package com.cyravex.core_network.repositories;

import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  public AuthRepository_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(apiManagerProvider.get());
  }

  public static AuthRepository_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new AuthRepository_Factory(apiManagerProvider);
  }

  /**
   * Static path for callers that already hold an ApiManager and need no provider.
   */
  public static AuthRepository newInstance(ApiManager apiManager) {
    return new AuthRepository(apiManager);
  }
}
