/*
 * Builds TM6ViewModel instances for Dagger in two steps. The get method first pulls a StatesStore
 * and a CompanionRepository from their providers and passes them to the constructor. It then sets
 * the NetworkManager on the new object through the parent view model's member injector. The create
 * and newInstance methods let other Dagger code make the factory or the bare object without
 * holding a factory instance.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TM6ViewModel_Factory implements Factory<TM6ViewModel> {
  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public TM6ViewModel_Factory(Provider<StatesStore> statesStoreProvider,
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.statesStoreProvider = statesStoreProvider;
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public TM6ViewModel get() {
    // Constructor arguments come first, because the NetworkManager can only be set once the object
    // exists.
    TM6ViewModel instance = newInstance(statesStoreProvider.get(), companionRepositoryProvider.get());
    // This is the step that newInstance alone skips, so an object built any other way lacks this
    // member.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is asked for a value until get runs.
   */
  public static TM6ViewModel_Factory create(Provider<StatesStore> statesStoreProvider,
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new TM6ViewModel_Factory(statesStoreProvider, companionRepositoryProvider, networkManagerProvider);
  }

  /**
   * Calls the constructor only and does no member injection, so a caller must still set the
   * NetworkManager.
   */
  public static TM6ViewModel newInstance(StatesStore statesStore,
      CompanionRepository companionRepository) {
    return new TM6ViewModel(statesStore, companionRepository);
  }
}
