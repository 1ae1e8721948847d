/*
 * Builds ApacoRepository objects from an ApiManager supplied by a Provider. get asks the provider
 * again on each call and passes the result to newInstance, which calls the repository constructor;
 * create wraps the factory constructor.
 */
package com.cyravex.agenda.repositories;

import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApacoRepository_Factory implements Factory<ApacoRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  public ApacoRepository_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ApacoRepository get() {
    return newInstance(apiManagerProvider.get());
  }

  public static ApacoRepository_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new ApacoRepository_Factory(apiManagerProvider);
  }

  public static ApacoRepository newInstance(ApiManager apiManager) {
    return new ApacoRepository(apiManager);
  }
}
