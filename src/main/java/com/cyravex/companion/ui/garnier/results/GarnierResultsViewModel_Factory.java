/*
 * Creates GarnierResultsViewModel instances. The constructor takes only a CompanionRepository, the
 * same dependency GarnierViewModel receives. After construction, get() sets the NetworkManager
 * through ParentViewModel_MembersInjector. The create method wraps both providers, and each get()
 * queries them again, so no instance is kept between calls.
 */
package com.cyravex.companion.ui.garnier.results;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarnierResultsViewModel_Factory implements Factory<GarnierResultsViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public GarnierResultsViewModel_Factory(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GarnierResultsViewModel get() {
    GarnierResultsViewModel instance = newInstance(companionRepositoryProvider.get());
    // Code that calls newInstance directly skips this injection. Such a caller must set the
    // NetworkManager itself, for example through GarnierResultsViewModel_MembersInjector.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static GarnierResultsViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GarnierResultsViewModel_Factory(companionRepositoryProvider, networkManagerProvider);
  }

  public static GarnierResultsViewModel newInstance(CompanionRepository companionRepository) {
    return new GarnierResultsViewModel(companionRepository);
  }
}
