/*
 * Fills the injected fields of a DashboardFragment from two providers. create and the constructor
 * only store the providers, and nothing is resolved until injectMembers runs. injectMembers then
 * takes one Analytics and one FeatureGamesRouteContract. It hands the Analytics to the parent
 * fragment's injector helper and assigns the route contract directly.
 */
package com.cyravex.agenda.ui.dashboard;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureGamesRouteContract> featureGamesRouteContractProvider;

  public DashboardFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureGamesRouteContract> featureGamesRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureGamesRouteContractProvider = featureGamesRouteContractProvider;
  }

  public static MembersInjector<DashboardFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureGamesRouteContract> featureGamesRouteContractProvider) {
    return new DashboardFragment_MembersInjector(analyticsProvider, featureGamesRouteContractProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Analytics is set through the parent fragment's static helper, not a local one, and is
    // assigned before the subclass field. Each get() resolves its provider when injection happens.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureGamesRouteContract(instance, featureGamesRouteContractProvider.get());
  }

  public static void injectFeatureGamesRouteContract(DashboardFragment instance,
      FeatureGamesRouteContract featureGamesRouteContract) {
    // This is a direct field assignment, so the field must be accessible from this package. A null
    // argument is stored as it is.
    instance.featureGamesRouteContract = featureGamesRouteContract;
  }
}
