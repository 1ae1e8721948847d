/*
 * Produces RegisterHomeViewModel instances that need no constructor arguments. The single provider
 * supplies the network manager, which get sets through the parent view model's injector after
 * constructing the instance.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterHomeViewModel_Factory implements Factory<RegisterHomeViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterHomeViewModel_Factory(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterHomeViewModel get() {
    // Every get yields a distinct view model. Only the network manager's identity depends on the
    // provider.
    RegisterHomeViewModel instance = newInstance();
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterHomeViewModel_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterHomeViewModel_Factory(networkManagerProvider);
  }

  public static RegisterHomeViewModel newInstance() {
    return new RegisterHomeViewModel();
  }
}
