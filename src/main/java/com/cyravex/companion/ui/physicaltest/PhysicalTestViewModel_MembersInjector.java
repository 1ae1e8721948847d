/*
 * Performs member injection on a PhysicalTestViewModel that already exists. It forwards the
 * NetworkManager from its provider to ParentViewModel_MembersInjector. The provider is read on
 * every injectMembers call, so repeated calls set whatever instance the provider returns each
 * time.
 */
package com.cyravex.companion.ui.physicaltest;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhysicalTestViewModel_MembersInjector implements MembersInjector<PhysicalTestViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public PhysicalTestViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<PhysicalTestViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new PhysicalTestViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(PhysicalTestViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
