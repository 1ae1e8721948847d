/*
 * Supplies the FeatureMainRouteContract from AppModule to Dagger; create hands out one shared
 * factory and get asks the module on every call, adding no caching of its own.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMainRouteContractFactory implements Factory<FeatureMainRouteContract> {
  @Override
  public FeatureMainRouteContract get() {
    return providesMainRouteContract();
  }

  public static AppModule_ProvidesMainRouteContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static FeatureMainRouteContract providesMainRouteContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesMainRouteContract());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainRouteContractFactory INSTANCE = new AppModule_ProvidesMainRouteContractFactory();
  }
}
