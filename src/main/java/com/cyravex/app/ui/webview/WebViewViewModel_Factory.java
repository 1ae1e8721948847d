/*
 * Builds WebViewViewModel instances from four providers. Three repositories go to the constructor,
 * and the NetworkManager is set afterwards through ParentViewModel_MembersInjector. Each get()
 * call asks every provider for a value again, so whether instances share dependencies depends on
 * the providers passed in.
 */
package com.cyravex.app.ui.webview;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get() runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public WebViewViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Constructor injection must finish first, because the network manager can only be set on an
    // instance that already exists.
    WebViewViewModel instance = newInstance(authRepositoryProvider.get(), playerRepositoryProvider.get(), configRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and calls none of them, so creating the factory resolves nothing.
   */
  public static WebViewViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new WebViewViewModel_Factory(authRepositoryProvider, playerRepositoryProvider, configRepositoryProvider, networkManagerProvider);
  }

  /**
   * Only runs the constructor. A caller using this directly must inject the network manager
   * itself.
   */
  public static WebViewViewModel newInstance(AuthRepository authRepository,
      PlayerRepository playerRepository, ConfigRepository configRepository) {
    return new WebViewViewModel(authRepository, playerRepository, configRepository);
  }
}
