/*
 * Builds IPAQResultsViewModel instances for Dagger. get() takes a CompanionRepository from its
 * provider, constructs the view model with it, and then sets the NetworkManager through
 * ParentViewModel_MembersInjector. Both providers are kept from construction and queried on every
 * get() call, so each call yields a new, fully injected instance.
 */
package com.cyravex.companion.ui.ipaq.results;

import com.cyravex.companion.repositories.CompanionRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IPAQResultsViewModel_Factory implements Factory<IPAQResultsViewModel> {
  private final Provider<CompanionRepository> companionRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public IPAQResultsViewModel_Factory(Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.companionRepositoryProvider = companionRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public IPAQResultsViewModel get() {
    // The constructor runs first, because injectNetworkManager needs a built instance to write
    // into.
    IPAQResultsViewModel instance = newInstance(companionRepositoryProvider.get());
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static IPAQResultsViewModel_Factory create(
      Provider<CompanionRepository> companionRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new IPAQResultsViewModel_Factory(companionRepositoryProvider, networkManagerProvider);
  }

  // This only calls the constructor; the result has no NetworkManager set unless a caller injects
  // one afterwards.
  public static IPAQResultsViewModel newInstance(CompanionRepository companionRepository) {
    return new IPAQResultsViewModel(companionRepository);
  }
}
