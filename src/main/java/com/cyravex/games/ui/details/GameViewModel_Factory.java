/*
 * Creates GameViewModel instances for Dagger in two steps. Three repositories go through the
 * constructor, and then a NetworkManager is set as a member through
 * ParentViewModel_MembersInjector. Each provider is stored as given and is read only when get()
 * runs, so every get() queries each provider again and builds a new view model. create() is a
 * static route to the constructor, while newInstance covers only the construction step.
 */
package com.cyravex.games.ui.details;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GameViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GameViewModel get() {
    GameViewModel instance = newInstance(authRepositoryProvider.get(), playerRepositoryProvider.get(), configRepositoryProvider.get());
    // NetworkManager is not a constructor parameter, so it is applied after construction; without
    // this line the member that ParentViewModel_MembersInjector sets would stay unset.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static GameViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GameViewModel_Factory(authRepositoryProvider, playerRepositoryProvider, configRepositoryProvider, networkManagerProvider);
  }

  /**
   * Runs only the constructor step, so a caller using it directly must still inject the
   * NetworkManager, as get() does.
   */
  public static GameViewModel newInstance(AuthRepository authRepository,
      PlayerRepository playerRepository, ConfigRepository configRepository) {
    return new GameViewModel(authRepository, playerRepository, configRepository);
  }
}
