/*
 * Builds IPAQViewModel instances for Dagger. get() takes a CompanionRepository from its provider,
 * passes it to the constructor, then sets the NetworkManager through
 * ParentViewModel_MembersInjector. Both providers are stored at construction and queried on every
 * get() call, so each call returns a new, fully injected instance.
 */
package com.cyravex.companion.ui.ipaq;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IPAQViewModel_Factory implements Factory<IPAQViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public IPAQViewModel_Factory(Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public IPAQViewModel get() {
    // Construction has to come first, because member injection needs an existing object to write
    // into.
    IPAQViewModel instance = newInstance(companionRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static IPAQViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new IPAQViewModel_Factory(companionRepositoryProvider, networkManagerProvider);
  }

  // This only calls the constructor, so an instance built here gets no NetworkManager from this
  // class.
  public static IPAQViewModel newInstance(CompanionRepository companionRepository) {
    return new IPAQViewModel(companionRepository);
  }
}
