/*
 * Creates a ProfileTrackerViewModel for Dagger: get() passes a tracker repository, a config
 * repository and a config store to the constructor through newInstance, then sets the network
 * manager through the parent view model's injector. The network manager is the only dependency not
 * passed to the constructor, so it is absent while the constructor body runs.
 */
package com.cyravex.profile.ui;

import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.TrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTrackerViewModel_Factory implements Factory<ProfileTrackerViewModel> {
  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ProfileTrackerViewModel_Factory(Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.configStoreProvider = configStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ProfileTrackerViewModel get() {
    // The three constructor arguments are fetched from their providers left to right before
    // construction.
    ProfileTrackerViewModel instance = newInstance(trackerRepositoryProvider.get(), configRepositoryProvider.get(), configStoreProvider.get());
    // Has to follow construction because it needs the finished instance.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the four providers without resolving any of them.
   */
  public static ProfileTrackerViewModel_Factory create(
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ProfileTrackerViewModel_Factory(trackerRepositoryProvider, configRepositoryProvider, configStoreProvider, networkManagerProvider);
  }

  /**
   * Bypasses field injection: a ProfileTrackerViewModel made here has no network manager until one
   * is injected separately.
   */
  public static ProfileTrackerViewModel newInstance(TrackerRepository trackerRepository,
      ConfigRepository configRepository, ConfigStore configStore) {
    return new ProfileTrackerViewModel(trackerRepository, configRepository, configStore);
  }
}
