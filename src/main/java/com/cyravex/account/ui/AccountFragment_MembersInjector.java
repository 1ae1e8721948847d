package com.cyravex.account.ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract;
import com.cyravex.help.utils.HelpdeskManager;

/**
 * Fills the injected fields of an AccountFragment that already exists: the analytics of its
 * ViewBindingFragment base, the helpdesk manager and the tracker route contract.
 */
public final class AccountFragment_MembersInjector {
  private AccountFragment_MembersInjector() {
  }

  public static void injectAnalytics(AccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectHelpdeskManager(AccountFragment instance, HelpdeskManager helpdeskManager) {
    instance.helpdeskManager = helpdeskManager;
  }

  public static void injectFeatureTrackerRouteContract(AccountFragment instance,
      FeatureTrackerRouteContract featureTrackerRouteContract) {
    instance.featureTrackerRouteContract = featureTrackerRouteContract;
  }
}
