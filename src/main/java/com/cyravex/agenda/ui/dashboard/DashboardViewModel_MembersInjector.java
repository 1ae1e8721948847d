/*
 * Sets only the NetworkManager field of an existing DashboardViewModel, through the parent view
 * model's injector. The repository passed to the constructor is left untouched.
 */
package com.cyravex.agenda.ui.dashboard;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public DashboardViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<DashboardViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new DashboardViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    // The provider is queried on each call, so separate injections may share one manager or get
    // different ones, depending on how it is bound.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
