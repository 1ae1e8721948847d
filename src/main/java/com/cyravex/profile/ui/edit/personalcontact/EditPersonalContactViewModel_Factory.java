/*
 * Dagger factory for EditPersonalContactViewModel built from three providers: a player repository,
 * an address repository and a network manager. get() pulls one value from each provider and hands
 * them to the static newInstance, the only place the constructor is called. create() wraps the
 * three providers without pulling any values from them.
 */
package com.cyravex.profile.ui.edit.personalcontact;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.profile.repositories.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditPersonalContactViewModel from its constructor dependencies; every get() call creates
 * a new view model.
 */
public final class EditPersonalContactViewModel_Factory implements Factory<EditPersonalContactViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Supplies the AddressRepository that newInstance passes as the view model's second constructor
   * argument.
   */
  private final Provider<AddressRepository> profileRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public EditPersonalContactViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AddressRepository> profileRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public EditPersonalContactViewModel get() {
    // All three providers are read on each call, in constructor order, so each view model receives
    // whatever the bindings supply at that moment.
    return newInstance(playerRepositoryProvider.get(), profileRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static EditPersonalContactViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AddressRepository> profileRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new EditPersonalContactViewModel_Factory(playerRepositoryProvider, profileRepositoryProvider, networkManagerProvider);
  }

  public static EditPersonalContactViewModel newInstance(PlayerRepository playerRepository,
      AddressRepository profileRepository, NetworkManager networkManager) {
    return new EditPersonalContactViewModel(playerRepository, profileRepository, networkManager);
  }
}
