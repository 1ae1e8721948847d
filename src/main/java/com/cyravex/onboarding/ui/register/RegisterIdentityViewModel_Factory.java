/*
 * Builds RegisterIdentityViewModel instances for Dagger. get() first calls the no-argument
 * constructor through newInstance. It then sets the inherited NetworkManager field through
 * ParentViewModel_MembersInjector, so that field is still unset while the constructor runs.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterIdentityViewModel_Factory implements Factory<RegisterIdentityViewModel> {
  /**
   * Queried again on every get() call, so whether instances share one NetworkManager depends on
   * how the provider is scoped.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterIdentityViewModel_Factory(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterIdentityViewModel get() {
    RegisterIdentityViewModel instance = newInstance();
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterIdentityViewModel_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterIdentityViewModel_Factory(networkManagerProvider);
  }

  public static RegisterIdentityViewModel newInstance() {
    return new RegisterIdentityViewModel();
  }
}
