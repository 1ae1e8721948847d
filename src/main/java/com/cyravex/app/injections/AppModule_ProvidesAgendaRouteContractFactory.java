/*
 * Supplies the agenda route contract by deriving it from the main route contract. get() resolves
 * the FeatureMainRouteContract provider and hands the value to AppModule.INSTANCE, which returns
 * the agenda contract.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAgendaRouteContractFactory implements Factory<FeatureAgendaRouteContract> {
  /**
   * Resolved only when get() runs, so no main contract is requested until an agenda contract is
   * needed.
   */
  private final Provider<FeatureMainRouteContract> featureMainRouteContractProvider;

  public AppModule_ProvidesAgendaRouteContractFactory(Provider<FeatureMainRouteContract> featureMainRouteContractProvider) {
    this.featureMainRouteContractProvider = featureMainRouteContractProvider;
  }

  @Override
  public FeatureAgendaRouteContract get() {
    return providesAgendaRouteContract(featureMainRouteContractProvider.get());
  }

  public static AppModule_ProvidesAgendaRouteContractFactory create(Provider<FeatureMainRouteContract> featureMainRouteContractProvider) {
    return new AppModule_ProvidesAgendaRouteContractFactory(featureMainRouteContractProvider);
  }

  /**
   * Static, so the mapping from main contract to agenda contract can be applied to an already
   * resolved value without a factory instance.
   */
  public static FeatureAgendaRouteContract providesAgendaRouteContract(FeatureMainRouteContract featureMainRouteContract) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAgendaRouteContract(featureMainRouteContract));
  }
}
