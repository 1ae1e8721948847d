/*
 * Creates HelpViewModel in two steps. First, constructor injection supplies a Context,
 * HelpRepository, StatesStore, ConfigStore and PersistenceStore. Second, field injection sets a
 * NetworkManager through ParentViewModel_MembersInjector. get() runs both steps in that order, so
 * the constructor cannot see the NetworkManager. newInstance stops after the first step.
 */
package com.cyravex.help.ui;

import android.content.Context;

import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.help.repositories.HelpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  /**
   * This provider is held apart because its value goes into a member set after construction, not
   * into the constructor.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public HelpViewModel_Factory(Provider<Context> contextProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<StatesStore> statesStoreProvider, Provider<ConfigStore> configStoreProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.statesStoreProvider = statesStoreProvider;
    this.configStoreProvider = configStoreProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public HelpViewModel get() {
    // The five constructor providers are read left to right, and each call produces a new
    // HelpViewModel.
    HelpViewModel instance = newInstance(contextProvider.get(), helpRepositoryProvider.get(), statesStoreProvider.get(), configStoreProvider.get(), persistenceStoreProvider.get());
    // This fills the NetworkManager member inherited from the parent view model. Skipping it would
    // return an instance without one.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static HelpViewModel_Factory create(Provider<Context> contextProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<StatesStore> statesStoreProvider, Provider<ConfigStore> configStoreProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // The providers are only stored here and are first resolved by get().
    return new HelpViewModel_Factory(contextProvider, helpRepositoryProvider, statesStoreProvider, configStoreProvider, persistenceStoreProvider, networkManagerProvider);
  }

  public static HelpViewModel newInstance(Context context, HelpRepository helpRepository,
      StatesStore statesStore, ConfigStore configStore, PersistenceStore persistenceStore) {
    return new HelpViewModel(context, helpRepository, statesStore, configStore, persistenceStore);
  }
}
