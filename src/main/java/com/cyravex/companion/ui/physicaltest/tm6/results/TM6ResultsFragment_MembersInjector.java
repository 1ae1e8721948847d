/*
 * Fills the two injected fields of TM6ResultsFragment from providers. injectMembers first sets the
 * analytics field through the ParentFragmentWithBinding injector, then sets the route contract
 * field directly. Both providers are asked for a fresh value on every injectMembers call.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TM6ResultsFragment_MembersInjector implements MembersInjector<TM6ResultsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider;

  public TM6ResultsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureBottomNavRouteContractProvider = featureBottomNavRouteContractProvider;
  }

  public static MembersInjector<TM6ResultsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider) {
    return new TM6ResultsFragment_MembersInjector(analyticsProvider, featureBottomNavRouteContractProvider);
  }

  @Override
  public void injectMembers(TM6ResultsFragment instance) {
    // The superclass's field is set before the subclass's own field.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureBottomNavRouteContract(instance, featureBottomNavRouteContractProvider.get());
  }

  /**
   * Static, so a component can set this one field without building an injector. It writes the
   * field directly, which needs the field to be visible from this package.
   */
  public static void injectFeatureBottomNavRouteContract(TM6ResultsFragment instance,
      FeatureBottomNavRouteContract featureBottomNavRouteContract) {
    instance.featureBottomNavRouteContract = featureBottomNavRouteContract;
  }
}
