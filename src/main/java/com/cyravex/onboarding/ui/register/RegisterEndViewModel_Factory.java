/*
 * Produces RegisterEndViewModel instances. The view model takes no constructor arguments, so the
 * factory's only state is the network manager provider. Each get call creates the instance and
 * then hands it that manager through the parent view model's injector.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterEndViewModel_Factory implements Factory<RegisterEndViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterEndViewModel_Factory(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterEndViewModel get() {
    // The no-argument construction happens first; the network manager is then attached from
    // outside.
    RegisterEndViewModel instance = newInstance();
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterEndViewModel_Factory create(Provider<NetworkManager> networkManagerProvider) {
    return new RegisterEndViewModel_Factory(networkManagerProvider);
  }

  public static RegisterEndViewModel newInstance() {
    return new RegisterEndViewModel();
  }
}
