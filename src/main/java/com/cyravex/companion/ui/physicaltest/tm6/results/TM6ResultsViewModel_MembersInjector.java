/*
 * Sets the NetworkManager on an existing TM6ResultsViewModel. This repeats the member step of
 * TM6ResultsViewModel_Factory.get for objects that Dagger injects but did not construct.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TM6ResultsViewModel_MembersInjector implements MembersInjector<TM6ResultsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public TM6ResultsViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<TM6ResultsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new TM6ResultsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(TM6ResultsViewModel instance) {
    // The parent view model's injector does the actual assignment; a fresh value is taken from the
    // provider on each injectMembers call.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
