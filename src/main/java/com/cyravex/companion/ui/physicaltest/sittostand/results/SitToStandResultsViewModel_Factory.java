/*
 * Builds SitToStandResultsViewModel instances for Dagger. get reads a CompanionRepository and a
 * StatesStore from their providers and passes them to the constructor in that order. It then sets
 * the parent view model's NetworkManager through ParentViewModel_MembersInjector. All three
 * providers are queried again on every call. The static create and newInstance methods build the
 * factory and the bare view model.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitToStandResultsViewModel_Factory implements Factory<SitToStandResultsViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  /**
   * This field holds a plain StatesStore provider, whatever its name suggests.
   */
  private final Provider<StatesStore> companionStatesStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SitToStandResultsViewModel_Factory(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<StatesStore> companionStatesStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.companionStatesStoreProvider = companionStatesStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SitToStandResultsViewModel get() {
    // The repository comes first here, which is the reverse of SitToStandViewModel's constructor.
    // Because the types differ, a mix-up is caught at compile time.
    SitToStandResultsViewModel instance = newInstance(companionRepositoryProvider.get(), companionStatesStoreProvider.get());
    // The NetworkManager is set only after construction, because it belongs to the parent view
    // model and not to the constructor.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static SitToStandResultsViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<StatesStore> companionStatesStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SitToStandResultsViewModel_Factory(companionRepositoryProvider, companionStatesStoreProvider, networkManagerProvider);
  }

  /**
   * The view model returned here has no NetworkManager until a caller injects one, as get does.
   */
  public static SitToStandResultsViewModel newInstance(CompanionRepository companionRepository,
      StatesStore companionStatesStore) {
    return new SitToStandResultsViewModel(companionRepository, companionStatesStore);
  }
}
