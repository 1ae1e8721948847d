/*
 * Fills the injectable fields of an already constructed LoginFragment. injectMembers draws one
 * Analytics and one FeatureBootstrapRouteContract from their providers. It sets the first through
 * ParentFragmentWithBinding's injector and the second through this class's own static helper.
 * Provider.get is called on every injection, so each fragment receives whatever the providers
 * return at that moment.
 */
package com.cyravex.onboarding.ui.login;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider;

  public LoginFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureBootstrapRouteContractProvider = featureBootstrapRouteContractProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider) {
    return new LoginFragment_MembersInjector(analyticsProvider, featureBootstrapRouteContractProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Analytics goes through the ParentFragmentWithBinding injector, and that field is filled
    // before the fragment's own field on the next line.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureBootstrapRouteContract(instance, featureBootstrapRouteContractProvider.get());
  }

  public static void injectFeatureBootstrapRouteContract(LoginFragment instance,
      FeatureBootstrapRouteContract featureBootstrapRouteContract) {
    // Assigns the field directly, so featureBootstrapRouteContract must be visible from this
    // package. Being static, this helper can be reused by other injectors.
    instance.featureBootstrapRouteContract = featureBootstrapRouteContract;
  }
}
