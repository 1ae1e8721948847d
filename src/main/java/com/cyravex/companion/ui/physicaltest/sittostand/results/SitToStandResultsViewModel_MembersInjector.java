/*
 * Sets the NetworkManager on an existing SitToStandResultsViewModel. injectMembers asks the
 * provider for a value on each call and passes it to the parent view model's injector. This is the
 * same step the factory's get performs after building the instance. The static create only wraps
 * the given provider.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SitToStandResultsViewModel_MembersInjector implements MembersInjector<SitToStandResultsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public SitToStandResultsViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SitToStandResultsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new SitToStandResultsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(SitToStandResultsViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
