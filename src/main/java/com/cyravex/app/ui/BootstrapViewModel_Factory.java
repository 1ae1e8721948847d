/*
 * Builds BootstrapViewModel instances for Dagger. The factory holds ten providers and does not
 * call them until get() runs. get() takes one value from each of nine providers and passes them to
 * the constructor through newInstance. It then sets the tenth value, the NetworkManager, on the
 * finished object through ParentViewModel_MembersInjector. The NetworkManager is therefore set
 * only after the BootstrapViewModel constructor has returned, and only when the instance is
 * created through get().
 */
package com.cyravex.app.ui;

import android.content.Context;

import com.cyravex.app.repositories.SupportRepository;
import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.fitness.manager.GoogleFitnessManager;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.player.repositories.TrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapViewModel_Factory implements Factory<BootstrapViewModel> {
  /**
   * Each field holds the source of one dependency. The ten constructor parameters, the arguments
   * of create() and these fields all keep the same order.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<GoogleFitnessManager> googleFitnessManagerProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<CyravexDatabase> cyravexDatabaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public BootstrapViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<GoogleFitnessManager> googleFitnessManagerProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<StatesStore> statesStoreProvider, Provider<CyravexDatabase> cyravexDatabaseProvider,
      Provider<Context> contextProvider, Provider<NetworkManager> networkManagerProvider) {
    // This only stores the providers. No provider is called here, so building the factory creates
    // no dependency.
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.googleFitnessManagerProvider = googleFitnessManagerProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.statesStoreProvider = statesStoreProvider;
    this.cyravexDatabaseProvider = cyravexDatabaseProvider;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public BootstrapViewModel get() {
    // Arguments are evaluated left to right, so the nine providers are called once each in
    // constructor parameter order. If any provider throws, no BootstrapViewModel is built.
    BootstrapViewModel instance = newInstance(playerRepositoryProvider.get(), authRepositoryProvider.get(), supportRepositoryProvider.get(), trackerRepositoryProvider.get(), googleFitnessManagerProvider.get(), persistenceStoreProvider.get(), statesStoreProvider.get(), cyravexDatabaseProvider.get(), contextProvider.get());
    // The NetworkManager is not a constructor argument. It is set on the already constructed
    // instance through the parent view model's injector, before the instance is returned.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It takes the same ten providers in the same order.
   */
  public static BootstrapViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<GoogleFitnessManager> googleFitnessManagerProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<StatesStore> statesStoreProvider, Provider<CyravexDatabase> cyravexDatabaseProvider,
      Provider<Context> contextProvider, Provider<NetworkManager> networkManagerProvider) {
    return new BootstrapViewModel_Factory(playerRepositoryProvider, authRepositoryProvider, supportRepositoryProvider, trackerRepositoryProvider, googleFitnessManagerProvider, persistenceStoreProvider, statesStoreProvider, cyravexDatabaseProvider, contextProvider, networkManagerProvider);
  }

  /**
   * Builds from resolved values without a NetworkManager. Unlike get(), a direct caller gets an
   * instance whose NetworkManager this method has not set.
   */
  public static BootstrapViewModel newInstance(PlayerRepository playerRepository,
      AuthRepository authRepository, SupportRepository supportRepository,
      TrackerRepository trackerRepository, GoogleFitnessManager googleFitnessManager,
      PersistenceStore persistenceStore, StatesStore statesStore, CyravexDatabase cyravexDatabase,
      Context context) {
    return new BootstrapViewModel(playerRepository, authRepository, supportRepository, trackerRepository, googleFitnessManager, persistenceStore, statesStore, cyravexDatabase, context);
  }
}
