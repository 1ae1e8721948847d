/*
 * Sets only the NetworkManager member on an already constructed HelpTicketCreationViewModel by
 * delegating to the parent view model's injector.
 */
package com.cyravex.help.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpTicketCreationViewModel_MembersInjector implements MembersInjector<HelpTicketCreationViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public HelpTicketCreationViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<HelpTicketCreationViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new HelpTicketCreationViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(HelpTicketCreationViewModel instance) {
    // Each injectMembers call reads the provider anew. This is the same step the view-model
    // factory runs right after construction.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
