/*
 * Dagger factory for EditEmergencyContactViewModel that holds two providers, one for the player
 * repository and one for the network manager. get() draws a value from each provider and passes
 * them to the static newInstance, the only place the constructor is called. create() wraps the
 * providers without drawing from them.
 */
package com.cyravex.profile.ui.edit.emergencycontact;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditEmergencyContactViewModel from its constructor dependencies; every get() call creates
 * a new view model.
 */
public final class EditEmergencyContactViewModel_Factory implements Factory<EditEmergencyContactViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public EditEmergencyContactViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public EditEmergencyContactViewModel get() {
    // Both providers are read on every call in constructor order, so whether instances are shared
    // is up to the bindings behind them, not this factory.
    return newInstance(playerRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static EditEmergencyContactViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new EditEmergencyContactViewModel_Factory(playerRepositoryProvider, networkManagerProvider);
  }

  public static EditEmergencyContactViewModel newInstance(PlayerRepository playerRepository,
      NetworkManager networkManager) {
    return new EditEmergencyContactViewModel(playerRepository, networkManager);
  }
}
