/*
 * Builds a SessionViewModel in two steps. It calls the constructor with an ApacoRepository, then
 * sets a NetworkManager through the parent view model's injector. get() performs both steps on
 * each call, and newInstance performs only construction.
 */
package com.cyravex.agenda.ui.details;

import com.cyravex.agenda.repositories.ApacoRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<ApacoRepository> apacoRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SessionViewModel_Factory(Provider<ApacoRepository> apacoRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apacoRepositoryProvider = apacoRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SessionViewModel get() {
    // Each get() resolves the repository provider again and passes the result straight to the
    // constructor.
    SessionViewModel instance = newInstance(apacoRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static SessionViewModel_Factory create(
      Provider<ApacoRepository> apacoRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SessionViewModel_Factory(apacoRepositoryProvider, networkManagerProvider);
  }

  /**
   * Leaves the network manager unset, so callers using this method alone must inject it
   * separately.
   */
  public static SessionViewModel newInstance(ApacoRepository apacoRepository) {
    return new SessionViewModel(apacoRepository);
  }
}
