/*
 * Creates ExternalTrackerIndirectListViewModel instances. get() builds one from the
 * TrackerRepository provider. It then sets the inherited NetworkManager from the second provider
 * through the parent view model's injector. create() wraps the two providers, and newInstance()
 * only constructs.
 */
package com.cyravex.app.ui.tracker.external;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.TrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalTrackerIndirectListViewModel_Factory implements Factory<ExternalTrackerIndirectListViewModel> {
  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ExternalTrackerIndirectListViewModel_Factory(
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ExternalTrackerIndirectListViewModel get() {
    ExternalTrackerIndirectListViewModel instance = newInstance(trackerRepositoryProvider.get());
    // The constructor does not take a NetworkManager, so without this step that field stays unset.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static ExternalTrackerIndirectListViewModel_Factory create(
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ExternalTrackerIndirectListViewModel_Factory(trackerRepositoryProvider, networkManagerProvider);
  }

  /**
   * A view model made here gets no NetworkManager from this class.
   */
  public static ExternalTrackerIndirectListViewModel newInstance(
      TrackerRepository trackerRepository) {
    return new ExternalTrackerIndirectListViewModel(trackerRepository);
  }
}
