/*
 * Fills the injected fields of a ConversationsListTabFragment from two Dagger providers held since
 * construction. Each injectMembers call asks both providers for a value, passes the Analytics one
 * to the base-class injector, then sets the bottom-navigation contract on the fragment itself.
 */
package com.cyravex.messaging.ui.list;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsListTabFragment_MembersInjector implements MembersInjector<ConversationsListTabFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureBottomNavInteractionContract> featureBottomNavInteractionContractProvider;

  public ConversationsListTabFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavInteractionContract> featureBottomNavInteractionContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureBottomNavInteractionContractProvider = featureBottomNavInteractionContractProvider;
  }

  public static MembersInjector<ConversationsListTabFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavInteractionContract> featureBottomNavInteractionContractProvider) {
    return new ConversationsListTabFragment_MembersInjector(analyticsProvider, featureBottomNavInteractionContractProvider);
  }

  @Override
  public void injectMembers(ConversationsListTabFragment instance) {
    // The base-class field is set first, then the fragment's own field; each call asks its
    // provider afresh, so scoping alone decides whether the values are shared.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureBottomNavInteractionContract(instance, featureBottomNavInteractionContractProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must keep it non-private and in this package.
   */
  public static void injectFeatureBottomNavInteractionContract(
      ConversationsListTabFragment instance,
      FeatureBottomNavInteractionContract featureBottomNavInteractionContract) {
    instance.featureBottomNavInteractionContract = featureBottomNavInteractionContract;
  }
}
