/*
 * Creates HelpTicketCreationViewModel in two steps. First, constructor injection supplies a
 * Context, PlayerRepository, TrackerRepository and StatesStore. Second, field injection sets a
 * NetworkManager through ParentViewModel_MembersInjector. get() runs both steps in that order, so
 * the NetworkManager is not yet set while the constructor runs. newInstance performs only the
 * first step.
 */
package com.cyravex.help.ui;

import android.content.Context;

import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.player.repositories.TrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpTicketCreationViewModel_Factory implements Factory<HelpTicketCreationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<StatesStore> statesStoreProvider;

  /**
   * This provider is kept apart from the constructor arguments because it feeds a member that is
   * set after construction.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public HelpTicketCreationViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<StatesStore> statesStoreProvider, Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.statesStoreProvider = statesStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public HelpTicketCreationViewModel get() {
    // The four providers are read left to right, and every call builds a new view model.
    HelpTicketCreationViewModel instance = newInstance(contextProvider.get(), playerRepositoryProvider.get(), trackerRepositoryProvider.get(), statesStoreProvider.get());
    // This sets the NetworkManager member declared on the parent view model. An instance returned
    // without this step would lack it.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static HelpTicketCreationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<StatesStore> statesStoreProvider, Provider<NetworkManager> networkManagerProvider) {
    // create only wraps the providers. Nothing is resolved until get() is called.
    return new HelpTicketCreationViewModel_Factory(contextProvider, playerRepositoryProvider, trackerRepositoryProvider, statesStoreProvider, networkManagerProvider);
  }

  public static HelpTicketCreationViewModel newInstance(Context context,
      PlayerRepository playerRepository, TrackerRepository trackerRepository,
      StatesStore statesStore) {
    return new HelpTicketCreationViewModel(context, playerRepository, trackerRepository, statesStore);
  }
}
