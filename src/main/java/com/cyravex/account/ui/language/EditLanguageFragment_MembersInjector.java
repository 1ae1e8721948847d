package com.cyravex.account.ui.language;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.LocaleSynchronizer;

/**
 * Fills the injected fields of an EditLanguageFragment that already exists: the analytics of its
 * ViewBindingFragment base and the locale synchronizer.
 */
public final class EditLanguageFragment_MembersInjector {
  private EditLanguageFragment_MembersInjector() {
  }

  public static void injectAnalytics(EditLanguageFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocaleUtils(EditLanguageFragment instance, LocaleSynchronizer localeUtils) {
    instance.localeUtils = localeUtils;
  }
}
