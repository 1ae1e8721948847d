package com.cyravex.core_ui;

import androidx.viewbinding.ViewBinding;

import com.cyravex.core_common.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewBindingFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<ViewBindingFragment<T>> {
  private final Provider<Analytics> analyticsProvider;

  public ViewBindingFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static <T extends ViewBinding> MembersInjector<ViewBindingFragment<T>> create(
      Provider<Analytics> analyticsProvider) {
    return new ViewBindingFragment_MembersInjector<T>(analyticsProvider);
  }

  @Override
  public void injectMembers(ViewBindingFragment<T> instance) {
    // A repeat injection overwrites analytics with whatever the provider now returns.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <T extends ViewBinding> void injectAnalytics(ViewBindingFragment<T> instance,
      Analytics analytics) {
    // Direct assignment, so the field must stay accessible from this package. A null value is
    // stored without complaint.
    instance.analytics = analytics;
  }
}
