/*
 * Fills in the members of a RegisterEndFragment after it is created. It holds providers for
 * analytics and for a feature bootstrap route contract. injectMembers first sets analytics through
 * the parent fragment's injector and then assigns the route contract directly. The static inject
 * method can set the contract on its own, for callers that already hold a value.
 */
package com.cyravex.onboarding.ui.register;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEndFragment_MembersInjector implements MembersInjector<RegisterEndFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider;

  public RegisterEndFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureBootstrapRouteContractProvider = featureBootstrapRouteContractProvider;
  }

  public static MembersInjector<RegisterEndFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider) {
    return new RegisterEndFragment_MembersInjector(analyticsProvider, featureBootstrapRouteContractProvider);
  }

  @Override
  public void injectMembers(RegisterEndFragment instance) {
    // The analytics field belongs to the parent fragment class, so its injector sets it rather
    // than this class.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureBootstrapRouteContract(instance, featureBootstrapRouteContractProvider.get());
  }

  /**
   * This writes the fragment's field directly, so the field must be visible from this package. The
   * value is stored as given, including null.
   */
  public static void injectFeatureBootstrapRouteContract(RegisterEndFragment instance,
      FeatureBootstrapRouteContract featureBootstrapRouteContract) {
    instance.featureBootstrapRouteContract = featureBootstrapRouteContract;
  }
}
