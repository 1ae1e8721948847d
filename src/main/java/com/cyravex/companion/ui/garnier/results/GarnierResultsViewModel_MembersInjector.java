/*
 * Sets the NetworkManager member on a GarnierResultsViewModel that already exists by delegating to
 * ParentViewModel_MembersInjector. GarnierResultsViewModel_Factory.get() performs the same step
 * right after construction. The provider is queried again on each injectMembers call, so a single
 * injector can serve any number of instances.
 */
package com.cyravex.companion.ui.garnier.results;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarnierResultsViewModel_MembersInjector implements MembersInjector<GarnierResultsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public GarnierResultsViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<GarnierResultsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new GarnierResultsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(GarnierResultsViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
