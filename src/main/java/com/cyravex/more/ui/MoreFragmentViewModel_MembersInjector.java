/*
 * Sets the NetworkManager on a MoreFragmentViewModel that already exists by passing the provider's
 * value to ParentViewModel_MembersInjector. This is the same step
 * MoreFragmentViewModel_Factory.get runs right after construction. Each injectMembers call asks
 * the provider again instead of keeping a value.
 */
package com.cyravex.more.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragmentViewModel_MembersInjector implements MembersInjector<MoreFragmentViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public MoreFragmentViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<MoreFragmentViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new MoreFragmentViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(MoreFragmentViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
