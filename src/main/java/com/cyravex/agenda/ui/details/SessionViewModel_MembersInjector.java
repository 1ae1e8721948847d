/*
 * Sets only the NetworkManager field of an existing SessionViewModel, through the parent view
 * model's injector. The repository given to the constructor is not touched.
 */
package com.cyravex.agenda.ui.details;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionViewModel_MembersInjector implements MembersInjector<SessionViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public SessionViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SessionViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new SessionViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(SessionViewModel instance) {
    // The provider is asked on each call, so which manager is injected follows from how that
    // provider is bound.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
