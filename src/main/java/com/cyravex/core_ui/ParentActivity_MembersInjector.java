/*
 * Fills the analytics and themeManager fields of an already constructed ParentActivity.
 * injectMembers pulls one value from each provider and hands it to a static setter, analytics
 * first and then the theme manager. The static setters can also be called on their own with values
 * already at hand.
 */
package com.cyravex.core_ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_ui.utils.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentActivity_MembersInjector implements MembersInjector<ParentActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public ParentActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<ParentActivity> create(Provider<Analytics> analyticsProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new ParentActivity_MembersInjector(analyticsProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(ParentActivity instance) {
    // Each call pulls new values from the providers, so injecting the same activity twice
    // overwrites both fields.
    injectAnalytics(instance, analyticsProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  public static void injectAnalytics(ParentActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectThemeManager(ParentActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
