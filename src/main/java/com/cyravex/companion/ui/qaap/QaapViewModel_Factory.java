/*
 * Builds QaapViewModel instances for Dagger. get() constructs the view model from a repository
 * taken from its provider. It then sets the inherited network manager through the parent view
 * model's members injector. Both providers are queried on every get() call, and every call
 * constructs a new view model.
 */
package com.cyravex.companion.ui.qaap;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaapViewModel_Factory implements Factory<QaapViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public QaapViewModel_Factory(Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public QaapViewModel get() {
    QaapViewModel instance = newInstance(companionRepositoryProvider.get());
    // This step runs after construction, so the network manager is not yet set while the
    // QaapViewModel constructor executes.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static QaapViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new QaapViewModel_Factory(companionRepositoryProvider, networkManagerProvider);
  }

  /**
   * Constructs with the repository only and does not set the network manager.
   */
  public static QaapViewModel newInstance(CompanionRepository companionRepository) {
    return new QaapViewModel(companionRepository);
  }
}
