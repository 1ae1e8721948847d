/*
 * Fills the NetworkManager member of an existing GameViewModel by delegating to
 * ParentViewModel_MembersInjector, reading a value from the provider on each injectMembers call.
 * It repeats the member step that GameViewModel_Factory.get() performs after construction, for
 * instances built without that factory.
 */
package com.cyravex.games.ui.details;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameViewModel_MembersInjector implements MembersInjector<GameViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public GameViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<GameViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new GameViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(GameViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
