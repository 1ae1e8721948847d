/*
 * Builds RegisterStartViewModel instances for Dagger. get() first uses the no-argument constructor
 * via newInstance. It then sets the inherited NetworkManager via ParentViewModel_MembersInjector,
 * so the constructor runs before that field is assigned.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterStartViewModel_Factory implements Factory<RegisterStartViewModel> {
  /**
   * Asked again for each get() call, so sharing of one NetworkManager across instances depends on
   * the provider's scope.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterStartViewModel_Factory(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterStartViewModel get() {
    RegisterStartViewModel instance = newInstance();
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterStartViewModel_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterStartViewModel_Factory(networkManagerProvider);
  }

  public static RegisterStartViewModel newInstance() {
    return new RegisterStartViewModel();
  }
}
