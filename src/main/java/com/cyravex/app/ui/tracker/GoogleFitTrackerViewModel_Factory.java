/*
 * Builds GoogleFitTrackerViewModel instances for Dagger. The constructor, or the static create(),
 * stores five providers. Each get() call asks four of them for the TrackerRepository,
 * GoogleFitnessManager, ConfigStore and PersistenceStore that the view model's constructor takes.
 * It then sets the NetworkManager from the fifth provider through the parent view model's member
 * injector. newInstance() does the construction step alone.
 */
package com.cyravex.app.ui.tracker;

import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.fitness.manager.GoogleFitnessManager;
import com.cyravex.player.repositories.TrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitTrackerViewModel_Factory implements Factory<GoogleFitTrackerViewModel> {
  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<GoogleFitnessManager> googleFitnessManagerProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GoogleFitTrackerViewModel_Factory(
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<GoogleFitnessManager> googleFitnessManagerProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.googleFitnessManagerProvider = googleFitnessManagerProvider;
    this.configStoreProvider = configStoreProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GoogleFitTrackerViewModel get() {
    // The NetworkManager is not a constructor parameter, so the object exists before that
    // dependency is set.
    GoogleFitTrackerViewModel instance = newInstance(trackerRepositoryProvider.get(), googleFitnessManagerProvider.get(), configStoreProvider.get(), persistenceStoreProvider.get());
    // Member injection has to follow construction because it writes into the finished object.
    // Skipping this line leaves the inherited NetworkManager unset.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static GoogleFitTrackerViewModel_Factory create(
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<GoogleFitnessManager> googleFitnessManagerProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GoogleFitTrackerViewModel_Factory(trackerRepositoryProvider, googleFitnessManagerProvider, configStoreProvider, persistenceStoreProvider, networkManagerProvider);
  }

  /**
   * Constructs only. A view model made here lacks the NetworkManager that get() adds afterwards.
   */
  public static GoogleFitTrackerViewModel newInstance(TrackerRepository trackerRepository,
      GoogleFitnessManager googleFitnessManager, ConfigStore configStore,
      PersistenceStore persistenceStore) {
    return new GoogleFitTrackerViewModel(trackerRepository, googleFitnessManager, configStore, persistenceStore);
  }
}
