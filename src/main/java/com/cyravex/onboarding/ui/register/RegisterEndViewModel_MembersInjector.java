/*
 * Sets the network manager on a RegisterEndViewModel that already exists, using the parent view
 * model's member injector. The provider is kept from construction for later calls.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEndViewModel_MembersInjector implements MembersInjector<RegisterEndViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterEndViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<RegisterEndViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterEndViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(RegisterEndViewModel instance) {
    // The provider is read on each call, so repeated injection can supply a different manager if
    // the provider is unscoped.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
