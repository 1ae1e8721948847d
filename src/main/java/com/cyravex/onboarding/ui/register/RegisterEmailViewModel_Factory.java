/*
 * Creates RegisterEmailViewModel instances from two providers. Each get call builds the view model
 * with a player repository and then sets its network manager through the parent view model's
 * injector. The static newInstance covers construction alone, so code that calls it directly must
 * supply the network manager itself.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterEmailViewModel_Factory implements Factory<RegisterEmailViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterEmailViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterEmailViewModel get() {
    // This creates a new view model on every call; the repository's lifetime is decided by its
    // provider.
    RegisterEmailViewModel instance = newInstance(playerRepositoryProvider.get());
    // This must follow construction, because it sets a member on the finished object.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterEmailViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterEmailViewModel_Factory(playerRepositoryProvider, networkManagerProvider);
  }

  public static RegisterEmailViewModel newInstance(PlayerRepository playerRepository) {
    return new RegisterEmailViewModel(playerRepository);
  }
}
