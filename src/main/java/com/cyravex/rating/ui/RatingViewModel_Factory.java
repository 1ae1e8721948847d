/*
 * Dagger factory for RatingViewModel that mixes constructor and member injection. The persistence
 * store goes through the constructor, and the network manager is set afterwards by
 * ParentViewModel_MembersInjector.
 */
package com.cyravex.rating.ui;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public RatingViewModel_Factory(Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RatingViewModel get() {
    // newInstance takes only the store, so a view model built through it directly has no network
    // manager until injectNetworkManager runs. get() always does both steps, in this order.
    RatingViewModel instance = newInstance(persistenceStoreProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RatingViewModel_Factory create(Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new RatingViewModel_Factory(persistenceStoreProvider, networkManagerProvider);
  }

  public static RatingViewModel newInstance(PersistenceStore persistenceStore) {
    return new RatingViewModel(persistenceStore);
  }
}
