/*
 * Fills an existing HomeViewModel's one injected member, a NetworkManager, by handing it to
 * ParentViewModel_MembersInjector.injectNetworkManager rather than setting it here.
 */
package com.cyravex.home.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public HomeViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new HomeViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // The provider is asked on each injectMembers call, so each view model gets whatever instance
    // the provider's scope yields.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
