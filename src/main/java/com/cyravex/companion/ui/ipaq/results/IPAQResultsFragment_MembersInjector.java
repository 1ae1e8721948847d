/*
 * Fills the injected fields of an IPAQResultsFragment from two providers. injectMembers asks each
 * provider for a fresh value on every call. It sets analytics through
 * ParentFragmentWithBinding_MembersInjector, which handles that superclass field, and then sets
 * the route contract directly.
 */
package com.cyravex.companion.ui.ipaq.results;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IPAQResultsFragment_MembersInjector implements MembersInjector<IPAQResultsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider;

  public IPAQResultsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureBottomNavRouteContractProvider = featureBottomNavRouteContractProvider;
  }

  public static MembersInjector<IPAQResultsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavRouteContract> featureBottomNavRouteContractProvider) {
    return new IPAQResultsFragment_MembersInjector(analyticsProvider, featureBottomNavRouteContractProvider);
  }

  @Override
  public void injectMembers(IPAQResultsFragment instance) {
    // Analytics belongs to the superclass, so its setter comes from that class's injector rather
    // than from this one.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureBottomNavRouteContract(instance, featureBottomNavRouteContractProvider.get());
  }

  public static void injectFeatureBottomNavRouteContract(IPAQResultsFragment instance,
      FeatureBottomNavRouteContract featureBottomNavRouteContract) {
    // A plain field write, so the field must be reachable from this package; being static, it
    // needs no injector instance.
    instance.featureBottomNavRouteContract = featureBottomNavRouteContract;
  }
}
