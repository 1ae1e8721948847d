/*
 * Sets the NetworkManager on an already built LostPasswordViewModel through ParentViewModel's
 * injector. This matches the step LostPasswordViewModel_Factory.get performs after construction.
 * The provider is queried on every injectMembers call, so repeated injection can replace the field
 * with whatever the provider returns then.
 */
package com.cyravex.onboarding.ui.login;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostPasswordViewModel_MembersInjector implements MembersInjector<LostPasswordViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public LostPasswordViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<LostPasswordViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new LostPasswordViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(LostPasswordViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
