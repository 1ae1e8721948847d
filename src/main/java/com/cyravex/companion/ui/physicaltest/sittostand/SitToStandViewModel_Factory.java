/*
 * Builds SitToStandViewModel instances for Dagger. get reads a StatesStore and a
 * CompanionRepository from their providers and passes them to the constructor in that order. It
 * then sets the parent view model's NetworkManager through ParentViewModel_MembersInjector. Every
 * call to get queries all three providers again. The static create and newInstance methods build
 * the factory and the bare view model.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitToStandViewModel_Factory implements Factory<SitToStandViewModel> {
  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SitToStandViewModel_Factory(Provider<StatesStore> statesStoreProvider,
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.statesStoreProvider = statesStoreProvider;
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SitToStandViewModel get() {
    // The arguments follow the constructor's order, StatesStore first and CompanionRepository
    // second. Since the two types differ, swapping the providers would fail to compile rather than
    // misbehave.
    SitToStandViewModel instance = newInstance(statesStoreProvider.get(), companionRepositoryProvider.get());
    // The NetworkManager is injected only after the constructor returns, because it is a member of
    // the parent view model and not a constructor argument.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static SitToStandViewModel_Factory create(Provider<StatesStore> statesStoreProvider,
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SitToStandViewModel_Factory(statesStoreProvider, companionRepositoryProvider, networkManagerProvider);
  }

  /**
   * Returns a view model without its NetworkManager; a caller that needs one must inject it the
   * way get does.
   */
  public static SitToStandViewModel newInstance(StatesStore statesStore,
      CompanionRepository companionRepository) {
    return new SitToStandViewModel(statesStore, companionRepository);
  }
}
