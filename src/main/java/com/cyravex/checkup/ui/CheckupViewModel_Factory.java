/*
 * Creates CheckupViewModel for the dependency graph. get pulls one value from each provider,
 * constructs the view model from the two repositories and the states store, and only then sets its
 * NetworkManager. create only stores the providers, so nothing is resolved until get runs.
 */
package com.cyravex.checkup.ui;

import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CheckupViewModel from its two repositories and the states store, then sets the
 * NetworkManager member declared on the parent view model.
 */
public final class CheckupViewModel_Factory implements Factory<CheckupViewModel> {
  /**
   * Providers are held rather than values, so each get asks them again and receives whatever each
   * provider hands out at that moment.
   */
  private final Provider<AssessmentsRepository> assessmentsRepositoryProvider;

  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public CheckupViewModel_Factory(Provider<AssessmentsRepository> assessmentsRepositoryProvider,
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<StatesStore> statesStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.assessmentsRepositoryProvider = assessmentsRepositoryProvider;
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.statesStoreProvider = statesStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CheckupViewModel get() {
    // Every call builds a new view model; the factory keeps no reference to it.
    CheckupViewModel instance = newInstance(assessmentsRepositoryProvider.get(), companionRepositoryProvider.get(), statesStoreProvider.get());
    // This runs after the constructor returns, so code in CheckupViewModel's constructor or
    // initializers cannot yet use the network manager.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static CheckupViewModel_Factory create(
      Provider<AssessmentsRepository> assessmentsRepositoryProvider,
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<StatesStore> statesStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new CheckupViewModel_Factory(assessmentsRepositoryProvider, companionRepositoryProvider, statesStoreProvider, networkManagerProvider);
  }

  /**
   * Constructs without member injection, so callers must inject NetworkManager themselves.
   */
  public static CheckupViewModel newInstance(AssessmentsRepository assessmentsRepository,
      CompanionRepository companionRepository, StatesStore statesStore) {
    return new CheckupViewModel(assessmentsRepository, companionRepository, statesStore);
  }
}
