/*
 * Sets the NetworkManager on an existing LoginViewModel by delegating to ParentViewModel's
 * injector. That is the same call LoginViewModel_Factory.get makes after construction, so both
 * paths fill that field the same way. A value is drawn from the provider on each injectMembers
 * call.
 */
package com.cyravex.onboarding.ui.login;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public LoginViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new LoginViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
