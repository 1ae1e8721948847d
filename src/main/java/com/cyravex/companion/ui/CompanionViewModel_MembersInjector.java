/*
 * Sets the NetworkManager member on a CompanionViewModel that already exists by delegating to
 * ParentViewModel_MembersInjector. CompanionViewModel_Factory.get() performs the same step right
 * after construction. The create method wraps a provider. Every injectMembers call queries that
 * provider again, so one injector can serve many view models.
 */
package com.cyravex.companion.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanionViewModel_MembersInjector implements MembersInjector<CompanionViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public CompanionViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<CompanionViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new CompanionViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(CompanionViewModel instance) {
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
