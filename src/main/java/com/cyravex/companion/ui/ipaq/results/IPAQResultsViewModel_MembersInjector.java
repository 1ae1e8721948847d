/*
 * Performs member injection on an IPAQResultsViewModel that already exists. It passes the
 * NetworkManager taken from its provider to ParentViewModel_MembersInjector. The provider is
 * consulted on every injectMembers call, so repeated calls set whatever the provider returns each
 * time.
 */
package com.cyravex.companion.ui.ipaq.results;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IPAQResultsViewModel_MembersInjector implements MembersInjector<IPAQResultsViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public IPAQResultsViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<IPAQResultsViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new IPAQResultsViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(IPAQResultsViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
