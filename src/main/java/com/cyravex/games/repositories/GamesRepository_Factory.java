/*
 * Builds GamesRepository instances for Dagger. get() takes an ApiManager from the held provider on
 * each call and passes it to the constructor through newInstance, which callers can also use
 * directly with an ApiManager they already hold.
 */
package com.cyravex.games.repositories;

import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesRepository_Factory implements Factory<GamesRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  public GamesRepository_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GamesRepository get() {
    return newInstance(apiManagerProvider.get());
  }

  public static GamesRepository_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new GamesRepository_Factory(apiManagerProvider);
  }

  public static GamesRepository newInstance(ApiManager apiManager) {
    return new GamesRepository(apiManager);
  }
}
