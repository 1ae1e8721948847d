/*
 * Fills the two injected fields of SitToStandResultsFragment from providers, asking each provider
 * for a value once per injectMembers call.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SitToStandResultsFragment_MembersInjector implements MembersInjector<SitToStandResultsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SitToStandResultsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureBottomNavRouteContractProvider = featureBottomNavRouteContractProvider;
  }

  public static MembersInjector<SitToStandResultsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider) {
    return new SitToStandResultsFragment_MembersInjector(analyticsProvider, featureBottomNavRouteContractProvider);
  }

  @Override
  public void injectMembers(SitToStandResultsFragment instance) {
    // The analytics field belongs to the parent class, so the parent's injector sets it, before
    // this class's own field.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureBottomNavRouteContract(instance, featureBottomNavRouteContractProvider.get());
  }

  /**
   * Static so that other injectors can set this one field alone; the field must be visible in this
   * package for the direct assignment to compile.
   */
  public static void injectFeatureBottomNavRouteContract(SitToStandResultsFragment instance,
      FeatureBottomNavRouteContract featureBottomNavRouteContract) {
    instance.featureBottomNavRouteContract = featureBottomNavRouteContract;
  }
}
