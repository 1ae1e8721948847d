/*
 * Fills the NetworkManager member of an existing GamesListViewModel through
 * ParentViewModel_MembersInjector, taking a value from the stored provider on each injectMembers
 * call. It performs the same member step that GamesListViewModel_Factory.get() applies after
 * construction, for instances not created by that factory.
 */
package com.cyravex.games.ui.list;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesListViewModel_MembersInjector implements MembersInjector<GamesListViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public GamesListViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<GamesListViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new GamesListViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(GamesListViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
