/*
 * Hands SessionAttachmentViewModel instances to the ViewModel machinery. The four providers are
 * asked for their values on each get(), so every call yields a new view model. create() bundles
 * the providers into a factory, while newInstance only runs the constructor.
 */
package com.cyravex.agenda.ui.details.attachment;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SessionAttachmentViewModel from three repositories passed to its constructor, then sets
 * NetworkManager as a field.
 */
public final class SessionAttachmentViewModel_Factory implements Factory<SessionAttachmentViewModel> {
  /**
   * The providers are held unresolved and queried only inside get(), so building the factory does
   * not build any repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SessionAttachmentViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SessionAttachmentViewModel get() {
    // Construction comes first, so the view model's constructor and initializers run before this
    // factory sets the network manager.
    SessionAttachmentViewModel instance = newInstance(authRepositoryProvider.get(), playerRepositoryProvider.get(), configRepositoryProvider.get());
    // This fills the network manager field that the ParentViewModel base class declares.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static SessionAttachmentViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SessionAttachmentViewModel_Factory(authRepositoryProvider, playerRepositoryProvider, configRepositoryProvider, networkManagerProvider);
  }

  /**
   * A view model made here directly gets no network manager; only get() sets that field.
   */
  public static SessionAttachmentViewModel newInstance(AuthRepository authRepository,
      PlayerRepository playerRepository, ConfigRepository configRepository) {
    return new SessionAttachmentViewModel(authRepository, playerRepository, configRepository);
  }
}
