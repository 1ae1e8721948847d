/*
 * Creates CompanionViewModel instances in two steps. First, newInstance calls the constructor with
 * a CompanionRepository and a StatesStore. Then get() sets the NetworkManager through
 * ParentViewModel_MembersInjector. The NetworkManager is not a constructor argument, so it can
 * only be applied after the object exists, using the same call that
 * CompanionViewModel_MembersInjector makes. The create method wraps three providers, and each
 * get() queries all three again.
 */
package com.cyravex.companion.ui;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanionViewModel_Factory implements Factory<CompanionViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public CompanionViewModel_Factory(Provider<CompanionRepository> companionRepositoryProvider,
      Provider<StatesStore> statesStoreProvider, Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.statesStoreProvider = statesStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CompanionViewModel get() {
    // The repository and store come from their providers in constructor order. The object this
    // line returns does not yet have its network manager.
    CompanionViewModel instance = newInstance(companionRepositoryProvider.get(), statesStoreProvider.get());
    // Code that calls newInstance directly skips this step. Such a caller must supply the
    // NetworkManager itself, for example through CompanionViewModel_MembersInjector.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static CompanionViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<StatesStore> statesStoreProvider, Provider<NetworkManager> networkManagerProvider) {
    return new CompanionViewModel_Factory(companionRepositoryProvider, statesStoreProvider, networkManagerProvider);
  }

  public static CompanionViewModel newInstance(CompanionRepository companionRepository,
      StatesStore statesStore) {
    return new CompanionViewModel(companionRepository, statesStore);
  }
}
