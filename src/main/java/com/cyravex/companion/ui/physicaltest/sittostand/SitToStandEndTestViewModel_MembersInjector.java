/*
 * Sets the NetworkManager on an existing SitToStandEndTestViewModel. injectMembers takes a fresh
 * value from the provider on each call and hands it to the parent view model's injector. This is
 * the same step the factory's get performs after construction. The static create only wraps the
 * provider in a new injector.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SitToStandEndTestViewModel_MembersInjector implements MembersInjector<SitToStandEndTestViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public SitToStandEndTestViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SitToStandEndTestViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new SitToStandEndTestViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(SitToStandEndTestViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
