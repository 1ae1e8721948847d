/*
 * Builds PlayerRepository instances from four providers: an API manager, a player DAO, a tracker
 * repository and a states store. Each get() resolves all four again and constructs a fresh
 * repository, so any sharing comes from how the providers are scoped. Everything is passed to the
 * constructor, and no fields are set afterwards.
 */
package com.cyravex.player.repositories;

import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.player.storage.dao.PlayerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<PlayerDao> playerDaoProvider;

  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<StatesStore> statesStoreProvider;

  public PlayerRepository_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<PlayerDao> playerDaoProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<StatesStore> statesStoreProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.playerDaoProvider = playerDaoProvider;
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.statesStoreProvider = statesStoreProvider;
  }

  @Override
  public PlayerRepository get() {
    // The arguments are resolved in constructor order. If a provider throws, construction stops
    // before the repository exists.
    return newInstance(apiManagerProvider.get(), playerDaoProvider.get(), trackerRepositoryProvider.get(), statesStoreProvider.get());
  }

  /**
   * Stores the providers only; no dependency is created until get() runs.
   */
  public static PlayerRepository_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<PlayerDao> playerDaoProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<StatesStore> statesStoreProvider) {
    return new PlayerRepository_Factory(apiManagerProvider, playerDaoProvider, trackerRepositoryProvider, statesStoreProvider);
  }

  /**
   * Direct construction that skips the providers entirely. It is useful when the caller already
   * holds all four dependencies.
   */
  public static PlayerRepository newInstance(ApiManager apiManager, PlayerDao playerDao,
      TrackerRepository trackerRepository, StatesStore statesStore) {
    return new PlayerRepository(apiManager, playerDao, trackerRepository, statesStore);
  }
}
