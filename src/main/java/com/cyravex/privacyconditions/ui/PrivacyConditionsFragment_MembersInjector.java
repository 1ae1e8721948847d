/*
 * Fills the injectable fields of a PrivacyConditionsFragment from two providers, one for Analytics
 * and one for FeatureWebViewRouteContract. Each injectMembers call takes a value from each
 * provider and writes it onto the fragment. The analytics value goes through the parent fragment's
 * injector. Whether instances are shared between fragments therefore depends on each provider's
 * scope.
 */
package com.cyravex.privacyconditions.ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PrivacyConditionsFragment_MembersInjector implements MembersInjector<PrivacyConditionsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider;

  public PrivacyConditionsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureWebViewRouteContractProvider = featureWebViewRouteContractProvider;
  }

  public static MembersInjector<PrivacyConditionsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider) {
    return new PrivacyConditionsFragment_MembersInjector(analyticsProvider, featureWebViewRouteContractProvider);
  }

  @Override
  public void injectMembers(PrivacyConditionsFragment instance) {
    // The member declared on the parent class is set first, then the fragment's own field. Both
    // steps run on every call.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureWebViewRouteContract(instance, featureWebViewRouteContractProvider.get());
  }

  // Static, so other injectors can set this field directly. It is a plain assignment that
  // overwrites any earlier value and performs no null check.
  public static void injectFeatureWebViewRouteContract(PrivacyConditionsFragment instance,
      FeatureWebViewRouteContract featureWebViewRouteContract) {
    instance.featureWebViewRouteContract = featureWebViewRouteContract;
  }
}
