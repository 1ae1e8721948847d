/*
 * Supplies the FeatureBootstrapRouteContract from AppModule to Dagger; create always returns the
 * same factory, and get calls the module method afresh each time, so this factory keeps no result.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBootstrapRouteContractFactory implements Factory<FeatureBootstrapRouteContract> {
  @Override
  public FeatureBootstrapRouteContract get() {
    return providesBootstrapRouteContract();
  }

  public static AppModule_ProvidesBootstrapRouteContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureBootstrapRouteContract providesBootstrapRouteContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesBootstrapRouteContract());
  }

  /**
   * The JVM builds INSTANCE when create first reads this holder, not when the factory class loads.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesBootstrapRouteContractFactory INSTANCE = new AppModule_ProvidesBootstrapRouteContractFactory();
  }
}
