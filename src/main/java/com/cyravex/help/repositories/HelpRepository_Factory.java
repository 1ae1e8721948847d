/*
 * Builds HelpRepository objects for Dagger from two providers, one for ApiManager and one for
 * AuthRepository. The constructor only stores the providers. Each get() call asks both providers
 * again and constructs a new repository, so any sharing of those dependencies depends on how the
 * providers are scoped.
 */
package com.cyravex.help.repositories;

import com.cyravex.core_network.network.ApiManager;
import com.cyravex.core_network.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpRepository_Factory implements Factory<HelpRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public HelpRepository_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public HelpRepository get() {
    // The providers are read in constructor-argument order: ApiManager first, then AuthRepository.
    return newInstance(apiManagerProvider.get(), authRepositoryProvider.get());
  }

  public static HelpRepository_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new HelpRepository_Factory(apiManagerProvider, authRepositoryProvider);
  }

  /**
   * A caller that already holds both dependencies can build a repository here without going
   * through any provider.
   */
  public static HelpRepository newInstance(ApiManager apiManager, AuthRepository authRepository) {
    return new HelpRepository(apiManager, authRepository);
  }
}
