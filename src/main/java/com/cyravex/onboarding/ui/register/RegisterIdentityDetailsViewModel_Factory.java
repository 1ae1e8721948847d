/*
 * Creates RegisterIdentityDetailsViewModel instances with a no-argument constructor, then gives
 * each one a network manager from the stored provider through the parent view model's injector.
 * newInstance performs construction alone, without that injection step.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterIdentityDetailsViewModel_Factory implements Factory<RegisterIdentityDetailsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterIdentityDetailsViewModel_Factory(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterIdentityDetailsViewModel get() {
    // A new instance per call; the network manager is attached only once construction has
    // finished.
    RegisterIdentityDetailsViewModel instance = newInstance();
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterIdentityDetailsViewModel_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterIdentityDetailsViewModel_Factory(networkManagerProvider);
  }

  public static RegisterIdentityDetailsViewModel newInstance() {
    return new RegisterIdentityDetailsViewModel();
  }
}
