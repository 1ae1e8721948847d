/*
 * Builds a QuestionnaireViewModel in two steps. The repository goes through the constructor, and
 * then the parent view model's injector sets the inherited network manager field. get runs both
 * steps on every call and asks each provider for a value, so each call returns a new, fully
 * injected view model.
 */
package com.cyravex.questionnaire.ui;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;
import com.cyravex.questionnaire.repositories.QuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireViewModel_Factory implements Factory<QuestionnaireViewModel> {
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public QuestionnaireViewModel_Factory(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    QuestionnaireViewModel instance = newInstance(questionnaireRepositoryProvider.get());
    // This runs after construction, so the constructor cannot rely on the network manager yet.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static QuestionnaireViewModel_Factory create(
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new QuestionnaireViewModel_Factory(questionnaireRepositoryProvider, networkManagerProvider);
  }

  /**
   * Skips member injection, so a caller using this directly must set the network manager itself.
   */
  public static QuestionnaireViewModel newInstance(QuestionnaireRepository questionnaireRepository) {
    return new QuestionnaireViewModel(questionnaireRepository);
  }
}
