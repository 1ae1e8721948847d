/*
 * Holds providers for the four dependencies that SpottedUserViewModel's constructor takes. get
 * resolves each provider and passes the values to newInstance in constructor order. create is a
 * static form of the constructor, and newInstance builds the view model from values the caller
 * already holds.
 */
package com.cyravex.up.ui;

import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.up.repositories.UpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SpottedUserViewModel from its constructor dependencies; every get() call creates a new
 * view model.
 */
public final class SpottedUserViewModel_Factory implements Factory<SpottedUserViewModel> {
  private final Provider<AddCodeRepository> addCodeRepositoryProvider;

  private final Provider<UpRepository> upRepositoryProvider;

  /**
   * Supplies the AuthRepository that goes into the constructor's third slot.
   */
  private final Provider<AuthRepository> networkRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SpottedUserViewModel_Factory(Provider<AddCodeRepository> addCodeRepositoryProvider,
      Provider<UpRepository> upRepositoryProvider, Provider<AuthRepository> networkRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.addCodeRepositoryProvider = addCodeRepositoryProvider;
    this.upRepositoryProvider = upRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SpottedUserViewModel get() {
    // Providers are resolved left to right on every call; whether two view models share a
    // repository depends on that provider's scope.
    return newInstance(addCodeRepositoryProvider.get(), upRepositoryProvider.get(), networkRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static SpottedUserViewModel_Factory create(
      Provider<AddCodeRepository> addCodeRepositoryProvider,
      Provider<UpRepository> upRepositoryProvider, Provider<AuthRepository> networkRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SpottedUserViewModel_Factory(addCodeRepositoryProvider, upRepositoryProvider, networkRepositoryProvider, networkManagerProvider);
  }

  public static SpottedUserViewModel newInstance(AddCodeRepository addCodeRepository,
      UpRepository upRepository, AuthRepository networkRepository, NetworkManager networkManager) {
    // The argument order must match SpottedUserViewModel's constructor, because the repositories
    // are passed by position.
    return new SpottedUserViewModel(addCodeRepository, upRepository, networkRepository, networkManager);
  }
}
