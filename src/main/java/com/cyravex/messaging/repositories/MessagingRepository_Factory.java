/*
 * Builds MessagingRepository instances for the injection graph, taking the repository's single
 * dependency, ApiManager, from a provider.
 */
package com.cyravex.messaging.repositories;

import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingRepository_Factory implements Factory<MessagingRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  public MessagingRepository_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public MessagingRepository get() {
    // Asks the provider for an ApiManager on every get, so whether repositories share one
    // ApiManager depends on that provider's scope.
    return newInstance(apiManagerProvider.get());
  }

  public static MessagingRepository_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new MessagingRepository_Factory(apiManagerProvider);
  }

  /**
   * Builds a repository without a provider, for callers that already hold an ApiManager.
   */
  public static MessagingRepository newInstance(ApiManager apiManager) {
    return new MessagingRepository(apiManager);
  }
}
