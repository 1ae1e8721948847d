/*
 * Supplies RegisterEmailViewModel's only member dependency, the network manager, by delegating to
 * the parent view model's member injector.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmailViewModel_MembersInjector implements MembersInjector<RegisterEmailViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterEmailViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<RegisterEmailViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterEmailViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(RegisterEmailViewModel instance) {
    // A fresh value is taken from the provider on each call, and nothing here guards against
    // injecting one instance more than once.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
