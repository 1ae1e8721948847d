/*
 * Injects four dependencies into an existing GamesListFragment, each read from its own provider
 * when injectMembers runs. The Analytics value goes through
 * ParentFragmentWithBinding_MembersInjector. The agenda route contract, the questionnaire route
 * contract and the remote configuration are written straight into fields on the fragment by the
 * static inject methods below. Those methods need the fields to be reachable from this package,
 * and because they are public and static they can set one field without any provider.
 */
package com.cyravex.games.ui.list;

import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_ui.ParentFragmentWithBinding_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesListFragment_MembersInjector implements MembersInjector<GamesListFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureAgendaRouteContract> featureAgendaRouteContractProvider;

  private final Provider<FeatureQuestionnaireRouteContract> featureQuestionnaireRouteContractProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  /**
   * The constructor only stores the providers, and nothing is resolved until injectMembers runs.
   */
  public GamesListFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureAgendaRouteContract> featureAgendaRouteContractProvider,
      Provider<FeatureQuestionnaireRouteContract> featureQuestionnaireRouteContractProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureAgendaRouteContractProvider = featureAgendaRouteContractProvider;
    this.featureQuestionnaireRouteContractProvider = featureQuestionnaireRouteContractProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  public static MembersInjector<GamesListFragment> create(Provider<Analytics> analyticsProvider,
      Provider<FeatureAgendaRouteContract> featureAgendaRouteContractProvider,
      Provider<FeatureQuestionnaireRouteContract> featureQuestionnaireRouteContractProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new GamesListFragment_MembersInjector(analyticsProvider, featureAgendaRouteContractProvider, featureQuestionnaireRouteContractProvider, remoteConfigurationProvider);
  }

  @Override
  public void injectMembers(GamesListFragment instance) {
    // Analytics is set first through the parent injector, then the fragment's own fields in
    // declaration order. Every value is fetched from a provider on each call, so injecting the
    // same fragment twice can assign different instances.
    ParentFragmentWithBinding_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectFeatureAgendaRouteContract(instance, featureAgendaRouteContractProvider.get());
    injectFeatureQuestionnaireRouteContract(instance, featureQuestionnaireRouteContractProvider.get());
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
  }

  /**
   * Each of these setters assigns the given value as it is, with no null check, so passing null
   * writes null into the field.
   */
  public static void injectFeatureAgendaRouteContract(GamesListFragment instance,
      FeatureAgendaRouteContract featureAgendaRouteContract) {
    instance.featureAgendaRouteContract = featureAgendaRouteContract;
  }

  public static void injectFeatureQuestionnaireRouteContract(GamesListFragment instance,
      FeatureQuestionnaireRouteContract featureQuestionnaireRouteContract) {
    instance.featureQuestionnaireRouteContract = featureQuestionnaireRouteContract;
  }

  public static void injectRemoteConfiguration(GamesListFragment instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }
}
