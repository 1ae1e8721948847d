/*
 * Performs member injection on an IPAQViewModel that already exists. It hands the NetworkManager
 * from its provider to ParentViewModel_MembersInjector. The provider is read on every
 * injectMembers call, so calling it twice sets whatever instance the provider returns each time.
 */
package com.cyravex.companion.ui.ipaq;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IPAQViewModel_MembersInjector implements MembersInjector<IPAQViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public IPAQViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<IPAQViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new IPAQViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(IPAQViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
