/*
 * Builds CompanionResultsViewModel instances for Dagger. get() passes a repository and a states
 * store from their providers to the constructor. It then sets the inherited network manager
 * through the parent view model's members injector. All three providers are queried on every get()
 * call, and every call constructs a new view model.
 */
package com.cyravex.companion.ui.results;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanionResultsViewModel_Factory implements Factory<CompanionResultsViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public CompanionResultsViewModel_Factory(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<StatesStore> statesStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.statesStoreProvider = statesStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CompanionResultsViewModel get() {
    // Arguments go in the order repository, then states store, matching the parameters of
    // newInstance.
    CompanionResultsViewModel instance = newInstance(companionRepositoryProvider.get(), statesStoreProvider.get());
    // This step runs after construction, so the network manager is not yet set while the
    // constructor executes.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static CompanionResultsViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<StatesStore> statesStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new CompanionResultsViewModel_Factory(companionRepositoryProvider, statesStoreProvider, networkManagerProvider);
  }

  /**
   * Constructs with the repository and states store only and does not set the network manager.
   */
  public static CompanionResultsViewModel newInstance(CompanionRepository companionRepository,
      StatesStore statesStore) {
    return new CompanionResultsViewModel(companionRepository, statesStore);
  }
}
