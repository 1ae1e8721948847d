/*
 * Injects members into an already built RegisterLegalViewModel. Only the inherited NetworkManager
 * is set, by delegating to ParentViewModel_MembersInjector. The repositories and store are
 * constructor arguments handled by the factory.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterLegalViewModel_MembersInjector implements MembersInjector<RegisterLegalViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterLegalViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<RegisterLegalViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterLegalViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(RegisterLegalViewModel instance) {
    // Each call fetches from the provider again, so repeated injection may assign a different
    // NetworkManager if the provider is unscoped.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
