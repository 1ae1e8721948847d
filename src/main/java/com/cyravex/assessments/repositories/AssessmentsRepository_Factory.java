/*
 * Builds AssessmentsRepository objects for Dagger. get() takes an ApiManager from the stored
 * provider and passes it to newInstance, which calls the constructor. The static create() and
 * newInstance() let callers make the factory, or a repository, directly.
 */
package com.cyravex.assessments.repositories;

import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentsRepository_Factory implements Factory<AssessmentsRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  public AssessmentsRepository_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public AssessmentsRepository get() {
    // The provider is asked again on every get(), so this factory caches nothing; whether repeated
    // calls share one ApiManager depends on how that provider is scoped.
    return newInstance(apiManagerProvider.get());
  }

  public static AssessmentsRepository_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new AssessmentsRepository_Factory(apiManagerProvider);
  }

  public static AssessmentsRepository newInstance(ApiManager apiManager) {
    return new AssessmentsRepository(apiManager);
  }
}
