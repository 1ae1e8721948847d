/*
 * Fills GoogleFitTrackerViewModel's inherited NetworkManager field after construction. create()
 * wraps a NetworkManager provider. Each injectMembers call asks that provider for a value and
 * passes it to the parent view model's injector.
 */
package com.cyravex.app.ui.tracker;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleFitTrackerViewModel_MembersInjector implements MembersInjector<GoogleFitTrackerViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public GoogleFitTrackerViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<GoogleFitTrackerViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new GoogleFitTrackerViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(GoogleFitTrackerViewModel instance) {
    // This is the same step that the view model factory's get() performs right after construction.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
