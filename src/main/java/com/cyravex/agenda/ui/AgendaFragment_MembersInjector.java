/*
 * Fills the injectable fields of an AgendaFragment from four providers. injectMembers reads each
 * provider once per call, hands the analytics object to the ParentFragmentWithBinding injector,
 * then sets the two route contracts and the remote configuration through the static helpers below,
 * which assign the fields directly. The helpers are public and static, so the same assignments can
 * be made with values that do not come from the providers.
 */
package com.cyravex.agenda.ui;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaFragment_MembersInjector implements MembersInjector<AgendaFragment> {
  /**
   * Each provider is kept instead of its value, so every injectMembers call does a fresh get() and
   * the provider decides whether instances are shared.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureGamesRouteContract> featureGamesRouteContractProvider;

  private final Provider<FeatureQuestionnaireRouteContract> featureQuestionnaireRouteContractProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public AgendaFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureGamesRouteContract> featureGamesRouteContractProvider,
      Provider<FeatureQuestionnaireRouteContract> featureQuestionnaireRouteContractProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureGamesRouteContractProvider = featureGamesRouteContractProvider;
    this.featureQuestionnaireRouteContractProvider = featureQuestionnaireRouteContractProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  public static MembersInjector<AgendaFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureGamesRouteContract> featureGamesRouteContractProvider,
      Provider<FeatureQuestionnaireRouteContract> featureQuestionnaireRouteContractProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new AgendaFragment_MembersInjector(analyticsProvider, featureGamesRouteContractProvider, featureQuestionnaireRouteContractProvider, remoteConfigurationProvider);
  }

  @Override
  public void injectMembers(AgendaFragment instance) {
    // Analytics goes through the ParentFragmentWithBinding injector; the other three fields are
    // set by this class's own helpers.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureGamesRouteContract(instance, featureGamesRouteContractProvider.get());
    injectFeatureQuestionnaireRouteContract(instance, featureQuestionnaireRouteContractProvider.get());
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
  }

  public static void injectFeatureGamesRouteContract(AgendaFragment instance,
      FeatureGamesRouteContract featureGamesRouteContract) {
    // Direct assignment needs the field to be visible from this package, so making it private
    // would break this line.
    instance.featureGamesRouteContract = featureGamesRouteContract;
  }

  public static void injectFeatureQuestionnaireRouteContract(AgendaFragment instance,
      FeatureQuestionnaireRouteContract featureQuestionnaireRouteContract) {
    instance.featureQuestionnaireRouteContract = featureQuestionnaireRouteContract;
  }

  public static void injectRemoteConfiguration(AgendaFragment instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }
}
