/*
 * Sets the analytics field on a ParentBottomSheetDialogFragmentWithBinding of any ViewBinding type
 * T. injectMembers gets one Analytics from the provider and passes it to the static
 * injectAnalytics, which only assigns the field.
 */
package com.cyravex.core_ui;

import androidx.viewbinding.ViewBinding;

import com.cyravex.core_common.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentBottomSheetDialogFragmentWithBinding_MembersInjector<T extends ViewBinding> implements MembersInjector<ParentBottomSheetDialogFragmentWithBinding<T>> {
  private final Provider<Analytics> analyticsProvider;

  public ParentBottomSheetDialogFragmentWithBinding_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The caller chooses T; the injector does nothing specific to it, so one provider serves
   * fragments of every binding type.
   */
  public static <T extends ViewBinding> MembersInjector<ParentBottomSheetDialogFragmentWithBinding<T>> create(
      Provider<Analytics> analyticsProvider) {
    return new ParentBottomSheetDialogFragmentWithBinding_MembersInjector<T>(analyticsProvider);
  }

  @Override
  public void injectMembers(ParentBottomSheetDialogFragmentWithBinding<T> instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <T extends ViewBinding> void injectAnalytics(
      ParentBottomSheetDialogFragmentWithBinding<T> instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
