/*
 * Builds a QuestionnaireRepository from an ApiManager provider. get asks the provider for an
 * ApiManager on each call and passes it to newInstance. create and newInstance let callers build
 * the factory or the repository directly without going through get.
 */
package com.cyravex.questionnaire.repositories;

import com.cyravex.core_network.network.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireRepository_Factory implements Factory<QuestionnaireRepository> {
  private final Provider<ApiManager> apiManagerProvider;

  public QuestionnaireRepository_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public QuestionnaireRepository get() {
    return newInstance(apiManagerProvider.get());
  }

  public static QuestionnaireRepository_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new QuestionnaireRepository_Factory(apiManagerProvider);
  }

  public static QuestionnaireRepository newInstance(ApiManager apiManager) {
    return new QuestionnaireRepository(apiManager);
  }
}
