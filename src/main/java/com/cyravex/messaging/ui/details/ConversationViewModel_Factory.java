/*
 * Creates ConversationViewModel instances for the injection graph from five providers. get passes
 * the messaging, player, persistence and remote-configuration values to the constructor. It then
 * sets NetworkManager on the finished object through ParentViewModel_MembersInjector. Because that
 * field is filled only after construction, the view model's constructor cannot use a
 * NetworkManager. create wraps the providers, and newInstance builds an instance from the four
 * constructor arguments alone.
 */
package com.cyravex.messaging.ui.details;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.messaging.repositories.MessagingRepository;
import com.cyravex.player.repositories.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<MessagingRepository> messagingRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ConversationViewModel_Factory(Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.messagingRepositoryProvider = messagingRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Each provider's get runs once per view model, in argument order. The providers' scopes
    // decide whether view models share these instances.
    ConversationViewModel instance = newInstance(messagingRepositoryProvider.get(), playerRepositoryProvider.get(), persistenceStoreProvider.get(), remoteConfigurationProvider.get());
    // This step must come after construction. A caller that uses newInstance directly gets no
    // NetworkManager unless it injects one itself, for example through
    // ConversationViewModel_MembersInjector.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static ConversationViewModel_Factory create(
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ConversationViewModel_Factory(messagingRepositoryProvider, playerRepositoryProvider, persistenceStoreProvider, remoteConfigurationProvider, networkManagerProvider);
  }

  /**
   * Takes no NetworkManager, matching the constructor's four parameters.
   */
  public static ConversationViewModel newInstance(MessagingRepository messagingRepository,
      PlayerRepository playerRepository, PersistenceStore persistenceStore,
      RemoteConfiguration remoteConfiguration) {
    return new ConversationViewModel(messagingRepository, playerRepository, persistenceStore, remoteConfiguration);
  }
}
