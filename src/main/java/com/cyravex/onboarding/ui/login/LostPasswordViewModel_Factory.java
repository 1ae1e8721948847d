/*
 * Builds a LostPasswordViewModel for Dagger. get constructs it with a PlayerRepository from one
 * provider, then sets a NetworkManager from the other through ParentViewModel's injector. The
 * static newInstance performs only the constructor step, so an instance made that way lacks the
 * NetworkManager until it is injected separately.
 */
package com.cyravex.onboarding.ui.login;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LostPasswordViewModel_Factory implements Factory<LostPasswordViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public LostPasswordViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LostPasswordViewModel get() {
    // Construction must come first, since the injector below needs an existing instance to write
    // into.
    LostPasswordViewModel instance = newInstance(playerRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static LostPasswordViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new LostPasswordViewModel_Factory(playerRepositoryProvider, networkManagerProvider);
  }

  public static LostPasswordViewModel newInstance(PlayerRepository playerRepository) {
    return new LostPasswordViewModel(playerRepository);
  }
}
