/*
 * Creates a ProfileViewModel for Dagger: get() hands a player repository, a tracker repository and
 * a config repository to the constructor through newInstance, then sets the network manager
 * through the parent view model's injector. Only the network manager arrives by field injection,
 * so it is missing while the constructor body runs.
 */
package com.cyravex.profile.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.player.repositories.TrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<TrackerRepository> trackerRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ProfileViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.trackerRepositoryProvider = trackerRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The three constructor arguments are taken from their providers left to right before the
    // object exists.
    ProfileViewModel instance = newInstance(playerRepositoryProvider.get(), trackerRepositoryProvider.get(), configRepositoryProvider.get());
    // Needs the finished instance, so it cannot move ahead of construction.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the four providers; none is resolved until get() is called.
   */
  public static ProfileViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TrackerRepository> trackerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ProfileViewModel_Factory(playerRepositoryProvider, trackerRepositoryProvider, configRepositoryProvider, networkManagerProvider);
  }

  /**
   * Skips field injection: a ProfileViewModel built here has no network manager until one is
   * injected separately.
   */
  public static ProfileViewModel newInstance(PlayerRepository playerRepository,
      TrackerRepository trackerRepository, ConfigRepository configRepository) {
    return new ProfileViewModel(playerRepository, trackerRepository, configRepository);
  }
}
