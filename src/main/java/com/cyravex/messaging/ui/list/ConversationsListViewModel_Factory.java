/*
 * Builds ConversationsListViewModel instances for Dagger in two stages. The constructor receives
 * the messaging repository, and the NetworkManager is then written into the base view model's
 * field. Both dependencies come from providers held since construction.
 */
package com.cyravex.messaging.ui.list;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.messaging.repositories.MessagingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsListViewModel_Factory implements Factory<ConversationsListViewModel> {
  private final Provider<MessagingRepository> messagingRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ConversationsListViewModel_Factory(
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.messagingRepositoryProvider = messagingRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ConversationsListViewModel get() {
    // Construction must finish before the base-class field can be set, so for a brief moment the
    // object exists without its NetworkManager.
    ConversationsListViewModel instance = newInstance(messagingRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static ConversationsListViewModel_Factory create(
      Provider<MessagingRepository> messagingRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ConversationsListViewModel_Factory(messagingRepositoryProvider, networkManagerProvider);
  }

  /**
   * Skips member injection; a caller using this alone must set the NetworkManager itself.
   */
  public static ConversationsListViewModel newInstance(MessagingRepository messagingRepository) {
    return new ConversationsListViewModel(messagingRepository);
  }
}
