/*
 * Injects members into an existing RegisterStartViewModel. The one member set is the inherited
 * NetworkManager, and the assignment is left to ParentViewModel_MembersInjector.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStartViewModel_MembersInjector implements MembersInjector<RegisterStartViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterStartViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<RegisterStartViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterStartViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(RegisterStartViewModel instance) {
    // The provider is consulted on each call, so a second injection may assign a different
    // NetworkManager when the provider is unscoped.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
