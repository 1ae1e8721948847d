/*
 * Creates AgendaViewModel objects. get pulls five dependencies from their providers, passes them
 * to the constructor through newInstance, and only then sets the NetworkManager through the
 * ParentViewModel injector, so the object is built in two steps before it is handed back. create
 * and the public constructor only store the six providers.
 */
package com.cyravex.agenda.ui;

import android.content.Context;

import com.cyravex.agenda.repositories.ApacoRepository;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaViewModel_Factory implements Factory<AgendaViewModel> {
  /**
   * Providers rather than values are held, so each get call obtains its dependencies from them at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApacoRepository> apacoRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AgendaViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApacoRepository> apacoRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.apacoRepositoryProvider = apacoRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AgendaViewModel get() {
    AgendaViewModel instance = newInstance(contextProvider.get(), apacoRepositoryProvider.get(), playerRepositoryProvider.get(), persistenceStoreProvider.get(), remoteConfigurationProvider.get());
    // This runs after the constructor has returned, so the AgendaViewModel constructor cannot rely
    // on the NetworkManager injected here.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static AgendaViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApacoRepository> apacoRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AgendaViewModel_Factory(contextProvider, apacoRepositoryProvider, playerRepositoryProvider, persistenceStoreProvider, remoteConfigurationProvider, networkManagerProvider);
  }

  /**
   * Callers that use newInstance directly get an object on which this class has set no
   * NetworkManager; get adds it afterwards.
   */
  public static AgendaViewModel newInstance(Context context, ApacoRepository apacoRepository,
      PlayerRepository playerRepository, PersistenceStore persistenceStore,
      RemoteConfiguration remoteConfiguration) {
    return new AgendaViewModel(context, apacoRepository, playerRepository, persistenceStore, remoteConfiguration);
  }
}
