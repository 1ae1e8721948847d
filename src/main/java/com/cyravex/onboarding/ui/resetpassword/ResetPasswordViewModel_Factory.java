/*
 * Creates ResetPasswordViewModel instances in two steps. The player and auth repositories are
 * passed to the constructor, and the network manager is then set as a field inherited from the
 * parent view model. Each get() call builds a new view model and asks all three providers again.
 */
package com.cyravex.onboarding.ui.resetpassword;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ResetPasswordViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The constructor runs before the network manager is injected, so code in the view model's
    // constructor sees that field still unset.
    ResetPasswordViewModel instance = newInstance(playerRepositoryProvider.get(), authRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ResetPasswordViewModel_Factory(playerRepositoryProvider, authRepositoryProvider, networkManagerProvider);
  }

  /**
   * Builds the view model without the network manager. A caller using this path directly must
   * inject that field itself, for example through ResetPasswordViewModel_MembersInjector.
   */
  public static ResetPasswordViewModel newInstance(PlayerRepository playerRepository,
      AuthRepository authRepository) {
    return new ResetPasswordViewModel(playerRepository, authRepository);
  }
}
