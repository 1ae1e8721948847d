package com.cyravex.home.ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a HomeFragment that already exists: the analytics of its
 * ViewBindingFragment base. The main route contract is injected by the component through
 * injectFeatureMainRouteContract.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Analytics> analyticsProvider;

  public HomeFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Analytics> analyticsProvider) {
    return new HomeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectFeatureMainRouteContract(HomeFragment instance,
      FeatureMainRouteContract featureMainRouteContract) {
    instance.featureMainRouteContract = featureMainRouteContract;
  }

  public static void injectAnalytics(HomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
