/*
 * Creates a ChangePasswordViewModel on demand for Dagger: get() builds it from a player repository
 * through newInstance, then sets its network manager through the parent view model's injector.
 */
package com.cyravex.profile.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Construction comes first and field injection second, so the network manager is still unset
    // while the constructor runs.
    ChangePasswordViewModel instance = newInstance(playerRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static ChangePasswordViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ChangePasswordViewModel_Factory(playerRepositoryProvider, networkManagerProvider);
  }

  /**
   * Calls only the constructor, so anyone using it directly must set the network manager
   * separately.
   */
  public static ChangePasswordViewModel newInstance(PlayerRepository playerRepository) {
    return new ChangePasswordViewModel(playerRepository);
  }
}
