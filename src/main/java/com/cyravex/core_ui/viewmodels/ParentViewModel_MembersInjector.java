/*
 * Fills a ParentViewModel's network manager field: the injector holds a NetworkManager provider,
 * and each injectMembers call takes one value from it and writes it into the view model.
 */
package com.cyravex.core_ui.viewmodels;

import com.cyravex.core_common.utils.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentViewModel_MembersInjector implements MembersInjector<ParentViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ParentViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ParentViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ParentViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ParentViewModel instance) {
    // Calls get() on each injection; whether instances are shared depends on the provider's scope.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  public static void injectNetworkManager(ParentViewModel instance, NetworkManager networkManager) {
    // A direct field write, so the field must be reachable from this package.
    instance.networkManager = networkManager;
  }
}
