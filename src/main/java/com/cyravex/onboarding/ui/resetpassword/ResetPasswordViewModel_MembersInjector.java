/*
 * Injects only the network manager field that ResetPasswordViewModel inherits from its parent,
 * reading the provider again on every injectMembers call. The constructor's repository arguments
 * are not handled here.
 */
package com.cyravex.onboarding.ui.resetpassword;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordViewModel_MembersInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ResetPasswordViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ResetPasswordViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    // Uses the same parent helper that ResetPasswordViewModel_Factory calls after construction, so
    // both paths set the field in the same way.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
