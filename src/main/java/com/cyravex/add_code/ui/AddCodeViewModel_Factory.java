/*
 * Builds AddCodeViewModel in two steps: the repository goes to the constructor, then the network
 * manager is set on the new instance through the ParentViewModel members injector. Each get() asks
 * both providers again.
 */
package com.cyravex.add_code.ui;

import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AddCodeViewModel on every get() call.
 */
public final class AddCodeViewModel_Factory implements Factory<AddCodeViewModel> {
  private final Provider<AddCodeRepository> repositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AddCodeViewModel_Factory(Provider<AddCodeRepository> repositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AddCodeViewModel get() {
    // The network manager is set just after construction.
    AddCodeViewModel instance = newInstance(repositoryProvider.get());
    // Any read of the network manager inside the AddCodeViewModel constructor runs before this
    // line sets it.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static AddCodeViewModel_Factory create(Provider<AddCodeRepository> repositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AddCodeViewModel_Factory(repositoryProvider, networkManagerProvider);
  }

  /**
   * Calls the constructor only, so a caller that uses this directly gets no network manager.
   */
  public static AddCodeViewModel newInstance(AddCodeRepository repository) {
    return new AddCodeViewModel(repository);
  }
}
