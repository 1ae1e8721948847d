/*
 * Fills the injected fields of a ResetPasswordActivity from three providers. The analytics and
 * theme manager values go through the parent activity's injector helpers, and the route contract
 * is written straight into the activity's own field. The providers are only stored at
 * construction, and each injectMembers call asks every provider again, so whether instances are
 * shared between activities depends on how each binding is scoped.
 */
package com.cyravex.onboarding.ui.resetpassword;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract;
import com.cyravex.core_ui.ParentActivity_MembersInjector;
import com.cyravex.core_ui.utils.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider;

  public ResetPasswordActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.featureBootstrapRouteContractProvider = featureBootstrapRouteContractProvider;
  }

  /**
   * This static entry point does the same as the constructor. It keeps the three providers and
   * resolves none of them yet.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<Analytics> analyticsProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<FeatureBootstrapRouteContract> featureBootstrapRouteContractProvider) {
    return new ResetPasswordActivity_MembersInjector(analyticsProvider, themeManagerProvider, featureBootstrapRouteContractProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Fields inherited from the parent activity are set first and the subclass field last. Each
    // provider's get() runs exactly once per call, so a failing provider leaves the later fields
    // unset.
    ParentActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ParentActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectFeatureBootstrapRouteContract(instance, featureBootstrapRouteContractProvider.get());
  }

  /**
   * Being static, this lets a caller set the field with a value it already has, without building
   * an injector. It assigns the field directly, so the field must stay visible to this package.
   */
  public static void injectFeatureBootstrapRouteContract(ResetPasswordActivity instance,
      FeatureBootstrapRouteContract featureBootstrapRouteContract) {
    instance.featureBootstrapRouteContract = featureBootstrapRouteContract;
  }
}
