/*
 * Builds RegisterCodeViewModel instances for the dependency graph. The constructor keeps three
 * providers, and each get call asks them for an access code repository, a persistence store and a
 * network manager. Construction and field injection run in that order. The view model is first
 * created with its two constructor arguments, and only afterwards receives its network manager
 * through the parent view model's member injector.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.onboarding.repositories.AccessCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterCodeViewModel_Factory implements Factory<RegisterCodeViewModel> {
  private final Provider<AccessCodeRepository> accessCodeRepositoryProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public RegisterCodeViewModel_Factory(Provider<AccessCodeRepository> accessCodeRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.accessCodeRepositoryProvider = accessCodeRepositoryProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RegisterCodeViewModel get() {
    // Every call creates a new view model. Whether the repository and store instances are shared
    // between view models depends on the providers passed in.
    RegisterCodeViewModel instance = newInstance(accessCodeRepositoryProvider.get(), persistenceStoreProvider.get());
    // The network manager arrives only after construction, so the view model's constructor cannot
    // rely on it being set.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RegisterCodeViewModel_Factory create(
      Provider<AccessCodeRepository> accessCodeRepositoryProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new RegisterCodeViewModel_Factory(accessCodeRepositoryProvider, persistenceStoreProvider, networkManagerProvider);
  }

  public static RegisterCodeViewModel newInstance(AccessCodeRepository accessCodeRepository,
      PersistenceStore persistenceStore) {
    return new RegisterCodeViewModel(accessCodeRepository, persistenceStore);
  }
}
