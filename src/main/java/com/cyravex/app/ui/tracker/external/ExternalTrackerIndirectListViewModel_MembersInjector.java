/*
 * Sets the inherited NetworkManager on an ExternalTrackerIndirectListViewModel that already
 * exists. create() or the constructor stores the provider. Each injectMembers call asks it for a
 * value and passes that value to the parent view model's injector, which writes the field.
 */
package com.cyravex.app.ui.tracker.external;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalTrackerIndirectListViewModel_MembersInjector implements MembersInjector<ExternalTrackerIndirectListViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ExternalTrackerIndirectListViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ExternalTrackerIndirectListViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ExternalTrackerIndirectListViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ExternalTrackerIndirectListViewModel instance) {
    // This repeats the member step that the view model factory's get() runs after construction,
    // for objects made elsewhere.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
