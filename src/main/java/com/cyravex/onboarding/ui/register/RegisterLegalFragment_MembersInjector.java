/*
 * Fills two fields of a RegisterLegalFragment. The Analytics field inherited from its parent
 * fragment is set through ParentFragmentWithBinding_MembersInjector. The fragment's own
 * featureWebViewRouteContract is set by this class. injectMembers reads each provider once per
 * call and assigns the parent's state before the subclass field.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterLegalFragment_MembersInjector implements MembersInjector<RegisterLegalFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider;

  public RegisterLegalFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureWebViewRouteContractProvider = featureWebViewRouteContractProvider;
  }

  public static MembersInjector<RegisterLegalFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureWebViewRouteContract> featureWebViewRouteContractProvider) {
    return new RegisterLegalFragment_MembersInjector(analyticsProvider, featureWebViewRouteContractProvider);
  }

  @Override
  public void injectMembers(RegisterLegalFragment instance) {
    // Parent state goes first, keeping superclass-before-subclass injection order.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureWebViewRouteContract(instance, featureWebViewRouteContractProvider.get());
  }

  /**
   * Assigns the field directly, so featureWebViewRouteContract has to stay non-private in
   * RegisterLegalFragment. A null argument is stored without any check.
   */
  public static void injectFeatureWebViewRouteContract(RegisterLegalFragment instance,
      FeatureWebViewRouteContract featureWebViewRouteContract) {
    instance.featureWebViewRouteContract = featureWebViewRouteContract;
  }
}
