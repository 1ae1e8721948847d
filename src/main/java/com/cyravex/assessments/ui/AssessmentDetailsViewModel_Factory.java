/*
 * Builds AssessmentDetailsViewModel objects. newInstance passes an AssessmentsRepository to the
 * constructor, and get() then sets a NetworkManager on the result through
 * ParentViewModel_MembersInjector. Both providers are asked for a value on every get(), and
 * create() builds the factory from them.
 */
package com.cyravex.assessments.ui;

import com.cyravex.assessments.repositories.AssessmentsRepository;
import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentDetailsViewModel_Factory implements Factory<AssessmentDetailsViewModel> {
  private final Provider<AssessmentsRepository> assessmentsRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public AssessmentDetailsViewModel_Factory(
      Provider<AssessmentsRepository> assessmentsRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.assessmentsRepositoryProvider = assessmentsRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AssessmentDetailsViewModel get() {
    AssessmentDetailsViewModel instance = newInstance(assessmentsRepositoryProvider.get());
    // Runs after construction because it writes into the instance. Calling newInstance directly
    // skips this step, so that caller must set the NetworkManager.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static AssessmentDetailsViewModel_Factory create(
      Provider<AssessmentsRepository> assessmentsRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AssessmentDetailsViewModel_Factory(assessmentsRepositoryProvider, networkManagerProvider);
  }

  public static AssessmentDetailsViewModel newInstance(
      AssessmentsRepository assessmentsRepository) {
    return new AssessmentDetailsViewModel(assessmentsRepository);
  }
}
