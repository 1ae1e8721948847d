/*
 * Injects the network manager into an existing RegisterHomeViewModel by delegating to the parent
 * view model's member injector.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterHomeViewModel_MembersInjector implements MembersInjector<RegisterHomeViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterHomeViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<RegisterHomeViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterHomeViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(RegisterHomeViewModel instance) {
    // Each call fetches the manager from the provider anew, so a second call on one instance
    // injects again rather than doing nothing.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
