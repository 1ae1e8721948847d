/*
 * Sets the injectable members of an already built ActivityViewModel: injectMembers fetches a
 * network manager from its provider and hands it to the parent view model's injector, the same
 * step the factory runs after construction.
 */
package com.cyravex.activity.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityViewModel_MembersInjector implements MembersInjector<ActivityViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public ActivityViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<ActivityViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new ActivityViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(ActivityViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
