/*
 * Sets the NetworkManager on a BootstrapViewModel that already exists. injectMembers takes one
 * value from the stored provider and passes it to ParentViewModel_MembersInjector, the same step
 * BootstrapViewModel_Factory.get() performs after construction.
 */
package com.cyravex.app.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapViewModel_MembersInjector implements MembersInjector<BootstrapViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public BootstrapViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<BootstrapViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new BootstrapViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(BootstrapViewModel instance) {
    // The assignment is delegated to the parent view model's injector rather than done in this
    // class.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
