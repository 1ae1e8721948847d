/*
 * Fills the injected fields of an AssessmentDetailsFragment that already exists. injectMembers
 * takes an Analytics object and a FeatureAgendaRouteContract from the two providers. It passes the
 * first to the parent fragment's injector and writes the second through the static
 * injectFeatureAgendaRouteContract, which other code can also call on its own.
 */
package com.cyravex.assessments.ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentDetailsFragment_MembersInjector implements MembersInjector<AssessmentDetailsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureAgendaRouteContract> featureAgendaRouteContractProvider;

  public AssessmentDetailsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureAgendaRouteContract> featureAgendaRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureAgendaRouteContractProvider = featureAgendaRouteContractProvider;
  }

  public static MembersInjector<AssessmentDetailsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureAgendaRouteContract> featureAgendaRouteContractProvider) {
    return new AssessmentDetailsFragment_MembersInjector(analyticsProvider, featureAgendaRouteContractProvider);
  }

  @Override
  public void injectMembers(AssessmentDetailsFragment instance) {
    // Analytics belongs to the parent class and is set through
    // ParentFragmentWithBinding_MembersInjector, before this class's own field is written.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureAgendaRouteContract(instance, featureAgendaRouteContractProvider.get());
  }

  public static void injectFeatureAgendaRouteContract(AssessmentDetailsFragment instance,
      FeatureAgendaRouteContract featureAgendaRouteContract) {
    // Assigns the field directly, so the field must be visible from this package. The argument is
    // stored as given, with no null check here.
    instance.featureAgendaRouteContract = featureAgendaRouteContract;
  }
}
