/*
 * Fills a results fragment's two injected fields from providers. Each injectMembers call takes one
 * value from each provider and sets the inherited analytics field, through the parent's helper,
 * before this class's route contract. The static helper writes the route contract field directly
 * and can be called alone with a ready value.
 */
package com.cyravex.companion.ui.garnier.results;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GarnierResultsFragment_MembersInjector implements MembersInjector<GarnierResultsFragment> {
  /**
   * Held unused until injectMembers runs; each injection calls get once.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider;

  public GarnierResultsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureBottomNavRouteContractProvider = featureBottomNavRouteContractProvider;
  }

  /**
   * Same result as the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<GarnierResultsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider) {
    return new GarnierResultsFragment_MembersInjector(analyticsProvider, featureBottomNavRouteContractProvider);
  }

  @Override
  public void injectMembers(GarnierResultsFragment instance) {
    // The inherited field is set first, then this class's own field.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureBottomNavRouteContract(instance, featureBottomNavRouteContractProvider.get());
  }

  public static void injectFeatureBottomNavRouteContract(GarnierResultsFragment instance,
      FeatureBottomNavRouteContract featureBottomNavRouteContract) {
    // A direct field write, so the field must be visible within this package. No null check is
    // made on the value.
    instance.featureBottomNavRouteContract = featureBottomNavRouteContract;
  }
}
