/*
 * Builds RegisterPhoneViewModel instances for Dagger. get() creates the object with the
 * no-argument constructor through newInstance, then sets the inherited NetworkManager through
 * ParentViewModel_MembersInjector. As a result, that field is unset while the constructor runs.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhoneViewModel_Factory implements Factory<RegisterPhoneViewModel> {
  /**
   * Read on every get() call; the provider's scoping decides whether instances share one
   * NetworkManager.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterPhoneViewModel_Factory(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterPhoneViewModel get() {
    RegisterPhoneViewModel instance = newInstance();
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterPhoneViewModel_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterPhoneViewModel_Factory(networkManagerProvider);
  }

  public static RegisterPhoneViewModel newInstance() {
    return new RegisterPhoneViewModel();
  }
}
