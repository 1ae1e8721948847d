/*
 * Creates GarnierViewModel instances. The constructor takes only a CompanionRepository, with no
 * StatesStore, unlike CompanionViewModel. After construction, get() sets the NetworkManager
 * through ParentViewModel_MembersInjector. The create method wraps both providers, and each get()
 * queries them again.
 */
package com.cyravex.companion.ui.garnier;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarnierViewModel_Factory implements Factory<GarnierViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GarnierViewModel_Factory(Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GarnierViewModel get() {
    GarnierViewModel instance = newInstance(companionRepositoryProvider.get());
    // Code that calls newInstance directly skips this step. Such a caller must set the
    // NetworkManager itself, for example through GarnierViewModel_MembersInjector.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static GarnierViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GarnierViewModel_Factory(companionRepositoryProvider, networkManagerProvider);
  }

  public static GarnierViewModel newInstance(CompanionRepository companionRepository) {
    return new GarnierViewModel(companionRepository);
  }
}
