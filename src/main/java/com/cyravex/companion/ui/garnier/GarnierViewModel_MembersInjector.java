/*
 * Sets the NetworkManager member on a GarnierViewModel that already exists by delegating to
 * ParentViewModel_MembersInjector. GarnierViewModel_Factory.get() performs the same step right
 * after construction. The provider is queried on every injectMembers call, so one injector can
 * serve many instances.
 */
package com.cyravex.companion.ui.garnier;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarnierViewModel_MembersInjector implements MembersInjector<GarnierViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public GarnierViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<GarnierViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new GarnierViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(GarnierViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
