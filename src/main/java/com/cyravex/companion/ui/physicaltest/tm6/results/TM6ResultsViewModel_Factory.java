/*
 * Builds TM6ResultsViewModel instances for Dagger. The get method constructs the view model from a
 * CompanionRepository, then sets its NetworkManager through the parent view model's member
 * injector. Unlike TM6ViewModel, its constructor takes only the repository and no StatesStore.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TM6ResultsViewModel_Factory implements Factory<TM6ResultsViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public TM6ResultsViewModel_Factory(Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public TM6ResultsViewModel get() {
    // The repository is the only constructor argument; the provider is asked for a value on every
    // get call.
    TM6ResultsViewModel instance = newInstance(companionRepositoryProvider.get());
    // Member injection runs after construction, since the NetworkManager is not a constructor
    // parameter.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static TM6ResultsViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new TM6ResultsViewModel_Factory(companionRepositoryProvider, networkManagerProvider);
  }

  /**
   * Constructs the object only, without a NetworkManager; a caller that uses it must do the member
   * step itself.
   */
  public static TM6ResultsViewModel newInstance(CompanionRepository companionRepository) {
    return new TM6ResultsViewModel(companionRepository);
  }
}
