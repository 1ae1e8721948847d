/*
 * Performs member injection for a ConversationsListViewModel that was built elsewhere. It sets
 * only the NetworkManager from the base view model, taking it through the base-class injector.
 */
package com.cyravex.messaging.ui.list;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsListViewModel_MembersInjector implements MembersInjector<ConversationsListViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ConversationsListViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ConversationsListViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ConversationsListViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ConversationsListViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
