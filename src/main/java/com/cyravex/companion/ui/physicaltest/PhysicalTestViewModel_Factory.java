/*
 * Builds PhysicalTestViewModel instances for Dagger. get() takes a StatesStore from its provider,
 * constructs the view model with it, and then sets the NetworkManager through
 * ParentViewModel_MembersInjector. Both providers are held from construction and queried on each
 * get() call, so every call returns a new, fully injected instance.
 */
package com.cyravex.companion.ui.physicaltest;

import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhysicalTestViewModel_Factory implements Factory<PhysicalTestViewModel> {
  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public PhysicalTestViewModel_Factory(Provider<StatesStore> statesStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.statesStoreProvider = statesStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public PhysicalTestViewModel get() {
    // Construction comes before member injection, because injection writes into the object created
    // here.
    PhysicalTestViewModel instance = newInstance(statesStoreProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static PhysicalTestViewModel_Factory create(
      Provider<StatesStore> statesStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new PhysicalTestViewModel_Factory(statesStoreProvider, networkManagerProvider);
  }

  // This calls only the constructor, so the resulting instance has no NetworkManager set by this
  // class.
  public static PhysicalTestViewModel newInstance(StatesStore statesStore) {
    return new PhysicalTestViewModel(statesStore);
  }
}
