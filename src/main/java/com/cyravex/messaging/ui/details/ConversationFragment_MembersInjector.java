/*
 * Fills the injectable fields of a ConversationFragment that already exists, using two providers:
 * one for Analytics and one for FeatureBottomNavInteractionContract. injectMembers takes one value
 * from each provider per call. It hands Analytics to ParentFragmentWithBinding_MembersInjector,
 * which sets it, and then assigns the bottom-nav contract itself. The fragment is created
 * elsewhere, and this class sets neither field until injectMembers runs on it.
 */
package com.cyravex.messaging.ui.details;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureBottomNavInteractionContract> featureBottomNavInteractionContractProvider;

  public ConversationFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavInteractionContract> featureBottomNavInteractionContractProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureBottomNavInteractionContractProvider = featureBottomNavInteractionContractProvider;
  }

  public static MembersInjector<ConversationFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureBottomNavInteractionContract> featureBottomNavInteractionContractProvider) {
    return new ConversationFragment_MembersInjector(analyticsProvider, featureBottomNavInteractionContractProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // Analytics is set before the contract. Each call takes a fresh get() from both providers, so
    // injecting the same fragment twice may replace the earlier values.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureBottomNavInteractionContract(instance, featureBottomNavInteractionContractProvider.get());
  }

  public static void injectFeatureBottomNavInteractionContract(
      ConversationFragment instance,
      FeatureBottomNavInteractionContract featureBottomNavInteractionContract) {
    // Writes the field directly, so the field must be visible from this package. The value is
    // assigned without a null check.
    instance.featureBottomNavInteractionContract = featureBottomNavInteractionContract;
  }
}
