/*
 * Builds a DashboardViewModel in two steps. First it calls the constructor with an
 * ApacoRepository, then it sets a NetworkManager through the parent view model's injector. get()
 * runs both steps on every call, and newInstance covers only the first.
 */
package com.cyravex.agenda.ui.dashboard;

import com.cyravex.agenda.repositories.ApacoRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<ApacoRepository> apacoRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public DashboardViewModel_Factory(Provider<ApacoRepository> apacoRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apacoRepositoryProvider = apacoRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The providers are asked again on every get(), so each call builds a new view model from
    // whatever instances the providers return.
    DashboardViewModel instance = newInstance(apacoRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static DashboardViewModel_Factory create(Provider<ApacoRepository> apacoRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new DashboardViewModel_Factory(apacoRepositoryProvider, networkManagerProvider);
  }

  /**
   * This path leaves the network manager unset, so a caller using newInstance alone must inject
   * that field itself.
   */
  public static DashboardViewModel newInstance(ApacoRepository apacoRepository) {
    return new DashboardViewModel(apacoRepository);
  }
}
