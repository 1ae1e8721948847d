/*
 * Injects a network manager into a RegisterCodeViewModel that already exists, by passing it to the
 * parent view model's member injector.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterCodeViewModel_MembersInjector implements MembersInjector<RegisterCodeViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterCodeViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<RegisterCodeViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterCodeViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(RegisterCodeViewModel instance) {
    // The provider is queried on every call. Injecting the same instance twice therefore passes
    // the parent injector whatever the provider returns the second time.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
