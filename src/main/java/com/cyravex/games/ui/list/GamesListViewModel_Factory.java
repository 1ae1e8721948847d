/*
 * Builds GamesListViewModel instances for Dagger from five providers. Four values go to the
 * constructor, and the NetworkManager is applied afterwards as a member through
 * ParentViewModel_MembersInjector. The providers are kept as passed in and are queried only inside
 * get(), so each get() call fetches fresh values and builds a new view model. create() is a static
 * alias for the constructor, and newInstance performs only the construction step.
 */
package com.cyravex.games.ui.list;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.games.repositories.GamesRepository;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesListViewModel_Factory implements Factory<GamesListViewModel> {
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  /**
   * This provider is used only for the member step after construction and is never passed to the
   * constructor.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public GamesListViewModel_Factory(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GamesListViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order. An
    // exception from any of them ends get() before a view model exists.
    GamesListViewModel instance = newInstance(gamesRepositoryProvider.get(), playerRepositoryProvider.get(), persistenceStoreProvider.get(), remoteConfigurationProvider.get());
    // This runs after construction because NetworkManager is not a constructor parameter; a view
    // model made by newInstance alone lacks it.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static GamesListViewModel_Factory create(
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GamesListViewModel_Factory(gamesRepositoryProvider, playerRepositoryProvider, persistenceStoreProvider, remoteConfigurationProvider, networkManagerProvider);
  }

  public static GamesListViewModel newInstance(GamesRepository gamesRepository,
      PlayerRepository playerRepository, PersistenceStore persistenceStore,
      RemoteConfiguration remoteConfiguration) {
    return new GamesListViewModel(gamesRepository, playerRepository, persistenceStore, remoteConfiguration);
  }
}
