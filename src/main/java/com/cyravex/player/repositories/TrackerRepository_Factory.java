/*
 * Builds TrackerRepository instances from an API manager, a tracker DAO, a config store and a
 * persistence store, each taken from its own provider. Every get() call resolves the four
 * providers again and returns a new repository. Only constructor arguments are used, unlike
 * ResetPasswordViewModel_Factory, which also sets a field after construction.
 */
package com.cyravex.player.repositories;

import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.player.storage.dao.TrackerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerRepository_Factory implements Factory<TrackerRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TrackerDao> trackerDaoProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  public TrackerRepository_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<TrackerDao> trackerDaoProvider, Provider<ConfigStore> configStoreProvider,
      Provider<PersistenceStore> persistenceStoreProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.trackerDaoProvider = trackerDaoProvider;
    this.configStoreProvider = configStoreProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
  }

  @Override
  public TrackerRepository get() {
    // The providers are read in constructor order. An exception from any of them ends the call
    // before the repository is built.
    return newInstance(apiManagerProvider.get(), trackerDaoProvider.get(), configStoreProvider.get(), persistenceStoreProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static TrackerRepository_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<TrackerDao> trackerDaoProvider, Provider<ConfigStore> configStoreProvider,
      Provider<PersistenceStore> persistenceStoreProvider) {
    return new TrackerRepository_Factory(apiManagerProvider, trackerDaoProvider, configStoreProvider, persistenceStoreProvider);
  }

  /**
   * Constructs the repository from values already in hand, skipping the providers.
   */
  public static TrackerRepository newInstance(ApiManager apiManager, TrackerDao trackerDao,
      ConfigStore configStore, PersistenceStore persistenceStore) {
    return new TrackerRepository(apiManager, trackerDao, configStore, persistenceStore);
  }
}
