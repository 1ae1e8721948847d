/*
 * Fills the injected fields of a ProfileFragment: analytics is set through the base fragment's
 * injector, while the tracker route contract is written straight into the fragment's own field.
 */
package com.cyravex.profile.ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureTrackerRouteContract> featureTrackerRouteContractProvider;

  public ProfileFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureTrackerRouteContract> featureTrackerRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureTrackerRouteContractProvider = featureTrackerRouteContractProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureTrackerRouteContract> featureTrackerRouteContractProvider) {
    return new ProfileFragment_MembersInjector(analyticsProvider, featureTrackerRouteContractProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Analytics goes first, through ParentFragmentWithBinding's injector; this class never writes
    // that field itself.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Each call asks its provider anew, so the fragment receives whatever instance the binding
    // yields at injection time.
    injectFeatureTrackerRouteContract(instance, featureTrackerRouteContractProvider.get());
  }

  /**
   * Plain field assignment with no null check; the field must be visible from this package for
   * this line to compile.
   */
  public static void injectFeatureTrackerRouteContract(ProfileFragment instance,
      FeatureTrackerRouteContract featureTrackerRouteContract) {
    instance.featureTrackerRouteContract = featureTrackerRouteContract;
  }
}
