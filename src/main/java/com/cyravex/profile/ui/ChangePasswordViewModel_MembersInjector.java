/*
 * Sets the network manager on an already built ChangePasswordViewModel, the same step the factory
 * performs after construction, for instances not created through that factory.
 */
package com.cyravex.profile.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ChangePasswordViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ChangePasswordViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    // Asks the provider again on every call; whether all instances share one NetworkManager
    // depends on how it is bound.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
