/*
 * Builds AssessmentResultsViewModel instances for Dagger in two steps. get() constructs the view
 * model with a repository from one provider, then sets its inherited network manager from the
 * second provider. Each get() call queries both providers again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.cyravex.assessments.ui.results;

import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentResultsViewModel_Factory implements Factory<AssessmentResultsViewModel> {
  private final Provider<AssessmentsRepository> assessmentsRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AssessmentResultsViewModel_Factory(
      Provider<AssessmentsRepository> assessmentsRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.assessmentsRepositoryProvider = assessmentsRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AssessmentResultsViewModel get() {
    AssessmentResultsViewModel instance = newInstance(assessmentsRepositoryProvider.get());
    // This runs after construction, so the network manager is still unset while the constructor
    // body executes.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static AssessmentResultsViewModel_Factory create(
      Provider<AssessmentsRepository> assessmentsRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AssessmentResultsViewModel_Factory(assessmentsRepositoryProvider, networkManagerProvider);
  }

  /**
   * It only calls the constructor and does no field injection, so callers of newInstance alone get
   * no network manager.
   */
  public static AssessmentResultsViewModel newInstance(
      AssessmentsRepository assessmentsRepository) {
    return new AssessmentResultsViewModel(assessmentsRepository);
  }
}
