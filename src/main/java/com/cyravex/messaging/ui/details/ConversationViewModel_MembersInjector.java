/*
 * Sets the NetworkManager field on a ConversationViewModel that already exists, through
 * ParentViewModel_MembersInjector. This is the same step ConversationViewModel_Factory.get
 * performs after construction, here available for instances built without that factory.
 */
package com.cyravex.messaging.ui.details;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationViewModel_MembersInjector implements MembersInjector<ConversationViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ConversationViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ConversationViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ConversationViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ConversationViewModel instance) {
    // Takes a new value from the provider on each call, so injecting the same view model twice may
    // replace the earlier manager.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
