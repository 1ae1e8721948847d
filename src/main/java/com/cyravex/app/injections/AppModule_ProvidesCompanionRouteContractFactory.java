/*
 * Supplies the FeatureCompanionRouteContract from AppModule to Dagger; the factory holds no
 * fields, so one shared instance serves every caller, and each get asks the module again.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureCompanionRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCompanionRouteContractFactory implements Factory<FeatureCompanionRouteContract> {
  @Override
  public FeatureCompanionRouteContract get() {
    return providesCompanionRouteContract();
  }

  public static AppModule_ProvidesCompanionRouteContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureCompanionRouteContract providesCompanionRouteContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesCompanionRouteContract());
  }

  /**
   * The holder keeps INSTANCE from being built until create is first called; every later call gets
   * the same object.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesCompanionRouteContractFactory INSTANCE = new AppModule_ProvidesCompanionRouteContractFactory();
  }
}
