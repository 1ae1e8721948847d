/*
 * Fills a MoreFragment's injected members from two providers: Analytics goes through
 * ParentFragmentWithBinding_MembersInjector, and the FeatureCompanionRouteContract is written
 * straight into the fragment's own field. injectMembers sets analytics first and the route
 * contract second, asking each provider once per call. create simply pairs the two providers in a
 * new injector.
 */
package com.cyravex.more.ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureCompanionRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureCompanionRouteContract> featureCompanionRouteContractProvider;

  public MoreFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureCompanionRouteContract> featureCompanionRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureCompanionRouteContractProvider = featureCompanionRouteContractProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureCompanionRouteContract> featureCompanionRouteContractProvider) {
    return new MoreFragment_MembersInjector(analyticsProvider, featureCompanionRouteContractProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureCompanionRouteContract(instance, featureCompanionRouteContractProvider.get());
  }

  /**
   * Assigns the field directly, so featureCompanionRouteContract on MoreFragment must stay visible
   * to this package; being static, this method needs no injector instance.
   */
  public static void injectFeatureCompanionRouteContract(MoreFragment instance,
      FeatureCompanionRouteContract featureCompanionRouteContract) {
    instance.featureCompanionRouteContract = featureCompanionRouteContract;
  }
}
