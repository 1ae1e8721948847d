/*
 * Builds MoreFragmentViewModel instances for Dagger in two steps. get() takes an AuthRepository
 * and a PlayerRepository from their providers and constructs the view model through newInstance.
 * It then hands the view model a NetworkManager through ParentViewModel_MembersInjector before
 * returning it. Every get() call asks all three providers again, so whether instances are shared
 * is decided by the providers, not here.
 */
package com.cyravex.more.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFragmentViewModel_Factory implements Factory<MoreFragmentViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public MoreFragmentViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MoreFragmentViewModel get() {
    // Construction comes first and the NetworkManager is set afterwards on the finished object, so
    // the view model's constructor runs before that member is assigned.
    MoreFragmentViewModel instance = newInstance(authRepositoryProvider.get(), playerRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static MoreFragmentViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new MoreFragmentViewModel_Factory(authRepositoryProvider, playerRepositoryProvider, networkManagerProvider);
  }

  /**
   * Builds the view model from its constructor arguments only; a caller using this directly must
   * still inject the NetworkManager itself.
   */
  public static MoreFragmentViewModel newInstance(AuthRepository authRepository,
      PlayerRepository playerRepository) {
    return new MoreFragmentViewModel(authRepository, playerRepository);
  }
}
