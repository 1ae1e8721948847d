/*
 * Supplies the games route contract from the main route contract. get() resolves the
 * FeatureMainRouteContract provider and passes its value to AppModule.INSTANCE, which returns the
 * games contract.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract;
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGamesRouteContractFactory implements Factory<FeatureGamesRouteContract> {
  /**
   * Shares its source type with the agenda factory. Whether both see the same main contract
   * depends on the provider each one is given.
   */
  private final Provider<FeatureMainRouteContract> featureMainRouteContractProvider;

  public AppModule_ProvidesGamesRouteContractFactory(Provider<FeatureMainRouteContract> featureMainRouteContractProvider) {
    this.featureMainRouteContractProvider = featureMainRouteContractProvider;
  }

  @Override
  public FeatureGamesRouteContract get() {
    // Each call asks the provider again and runs the module method again, because this class
    // stores no result.
    return providesGamesRouteContract(featureMainRouteContractProvider.get());
  }

  public static AppModule_ProvidesGamesRouteContractFactory create(Provider<FeatureMainRouteContract> featureMainRouteContractProvider) {
    return new AppModule_ProvidesGamesRouteContractFactory(featureMainRouteContractProvider);
  }

  public static FeatureGamesRouteContract providesGamesRouteContract(FeatureMainRouteContract featureMainRouteContract) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGamesRouteContract(featureMainRouteContract));
  }
}
