/*
 * Sets the NetworkManager on a TM6ViewModel that already exists. This is the same member step that
 * TM6ViewModel_Factory.get runs after calling the constructor, used where Dagger injects into an
 * object it did not construct.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TM6ViewModel_MembersInjector implements MembersInjector<TM6ViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public TM6ViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<TM6ViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new TM6ViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(TM6ViewModel instance) {
    // Delegates to the parent view model's injector, so the member itself belongs to that base
    // type; the provider is queried again on each call.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
