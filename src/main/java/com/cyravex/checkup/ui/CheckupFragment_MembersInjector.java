package com.cyravex.checkup.ui;

import com.cyravex.core_common.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a CheckupFragment that already exists: the analytics tracker its
 * base ViewBindingFragment declares.
 */
public final class CheckupFragment_MembersInjector implements MembersInjector<CheckupFragment> {
  private final Provider<Analytics> analyticsProvider;

  public CheckupFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CheckupFragment> create(Provider<Analytics> analyticsProvider) {
    return new CheckupFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CheckupFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Goes through the Kotlin property's setter, since ViewBindingFragment keeps the field private.
   */
  public static void injectAnalytics(CheckupFragment instance, Analytics analytics) {
    instance.setAnalytics(analytics);
  }
}
