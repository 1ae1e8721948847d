/*
 * Sets the NetworkManager on an existing AgendaViewModel by delegating to the ParentViewModel
 * injector, the same step the factory's get performs after construction. Each injectMembers call
 * asks the provider again, so the provider decides whether the instance is shared.
 */
package com.cyravex.agenda.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaViewModel_MembersInjector implements MembersInjector<AgendaViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public AgendaViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<AgendaViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new AgendaViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(AgendaViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
