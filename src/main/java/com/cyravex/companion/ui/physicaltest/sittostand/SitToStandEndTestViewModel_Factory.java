/*
 * Builds SitToStandEndTestViewModel instances for Dagger in two steps: get takes a
 * CompanionRepository from its provider and passes it to the constructor, then sets the parent
 * view model's NetworkManager through ParentViewModel_MembersInjector. Each call to get asks both
 * providers again, so whether the dependencies are shared depends on the providers passed in. The
 * static create and newInstance methods build the factory and the bare view model.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitToStandEndTestViewModel_Factory implements Factory<SitToStandEndTestViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SitToStandEndTestViewModel_Factory(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SitToStandEndTestViewModel get() {
    SitToStandEndTestViewModel instance = newInstance(companionRepositoryProvider.get());
    // This must come after construction because the NetworkManager is set on the finished
    // instance, not passed to the constructor.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static SitToStandEndTestViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SitToStandEndTestViewModel_Factory(companionRepositoryProvider, networkManagerProvider);
  }

  /**
   * The returned view model has no NetworkManager yet; only get adds one.
   */
  public static SitToStandEndTestViewModel newInstance(CompanionRepository companionRepository) {
    return new SitToStandEndTestViewModel(companionRepository);
  }
}
