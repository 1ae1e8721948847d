/*
 * Sets the NetworkManager on an already built SitToStandViewModel. injectMembers pulls a new value
 * from the provider on each call and passes it to the parent view model's injector. This matches
 * the step the factory's get performs after construction.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SitToStandViewModel_MembersInjector implements MembersInjector<SitToStandViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public SitToStandViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SitToStandViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new SitToStandViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(SitToStandViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
