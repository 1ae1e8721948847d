/*
 * Completes a RegisterIdentityDetailsViewModel that already exists by injecting its network
 * manager. The work is handed to the parent view model's member injector, and the provider is kept
 * from construction.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterIdentityDetailsViewModel_MembersInjector implements MembersInjector<RegisterIdentityDetailsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterIdentityDetailsViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<RegisterIdentityDetailsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterIdentityDetailsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(RegisterIdentityDetailsViewModel instance) {
    // The provider is consulted on every call. Injecting one instance twice therefore passes the
    // parent injector a second value from the provider.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
