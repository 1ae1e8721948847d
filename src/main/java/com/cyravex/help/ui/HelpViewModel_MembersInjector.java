/*
 * Sets only the NetworkManager member on an already constructed HelpViewModel, using the parent
 * view model's injector.
 */
package com.cyravex.help.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpViewModel_MembersInjector implements MembersInjector<HelpViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public HelpViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<HelpViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new HelpViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(HelpViewModel instance) {
    // The provider is read on every call. This matches the step HelpViewModel_Factory performs
    // right after construction.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
