/*
 * Fills the injected fields of a ProfileTrackerFragment in three steps: analytics through the base
 * fragment's injector, then the FeatureGoogleFitTrackerRouteContract, then the
 * FeatureWebViewRouteContract, the last two assigned directly to the fragment. Providers are held
 * rather than instances, so each injection pulls values from the bindings at that moment. The two
 * static setters can also be called on their own to set a single field.
 */
package com.cyravex.profile.ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureGoogleFitTrackerRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileTrackerFragment_MembersInjector implements MembersInjector<ProfileTrackerFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureGoogleFitTrackerRouteContract> featureGoogleFitTrackerRouteContractProvider;

  private final Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider;

  public ProfileTrackerFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureGoogleFitTrackerRouteContract> featureGoogleFitTrackerRouteContractProvider,
      Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureGoogleFitTrackerRouteContractProvider = featureGoogleFitTrackerRouteContractProvider;
    this.featureWebViewRouteContractProvider = featureWebViewRouteContractProvider;
  }

  /**
   * Only bundles the three providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ProfileTrackerFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureGoogleFitTrackerRouteContract> featureGoogleFitTrackerRouteContractProvider,
      Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider) {
    return new ProfileTrackerFragment_MembersInjector(analyticsProvider, featureGoogleFitTrackerRouteContractProvider, featureWebViewRouteContractProvider);
  }

  @Override
  public void injectMembers(ProfileTrackerFragment instance) {
    // The base fragment's injector sets analytics; the two route contracts below are this
    // fragment's own fields.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureGoogleFitTrackerRouteContract(instance, featureGoogleFitTrackerRouteContractProvider.get());
    injectFeatureWebViewRouteContract(instance, featureWebViewRouteContractProvider.get());
  }

  /**
   * Writes the field directly without a null check, which requires the field to be reachable from
   * this package.
   */
  public static void injectFeatureGoogleFitTrackerRouteContract(ProfileTrackerFragment instance,
      FeatureGoogleFitTrackerRouteContract featureGoogleFitTrackerRouteContract) {
    instance.featureGoogleFitTrackerRouteContract = featureGoogleFitTrackerRouteContract;
  }

  /**
   * Same direct assignment as above, for the web view route contract; either setter can run
   * without the other.
   */
  public static void injectFeatureWebViewRouteContract(ProfileTrackerFragment instance,
      FeatureWebViewRouteContract featureWebViewRouteContract) {
    instance.featureWebViewRouteContract = featureWebViewRouteContract;
  }
}
