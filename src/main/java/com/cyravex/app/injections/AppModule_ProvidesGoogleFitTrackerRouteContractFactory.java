/*
 * Supplies the FeatureGoogleFitTrackerRouteContract from AppModule to Dagger through one shared,
 * stateless factory; get delegates to the static method, which calls the module and passes the
 * result through a non-null check.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureGoogleFitTrackerRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGoogleFitTrackerRouteContractFactory implements Factory<FeatureGoogleFitTrackerRouteContract> {
  @Override
  public FeatureGoogleFitTrackerRouteContract get() {
    return providesGoogleFitTrackerRouteContract();
  }

  public static AppModule_ProvidesGoogleFitTrackerRouteContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The check throws a NullPointerException, so a module returning null fails at injection time,
   * not later at use.
   */
  public static FeatureGoogleFitTrackerRouteContract providesGoogleFitTrackerRouteContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGoogleFitTrackerRouteContract());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesGoogleFitTrackerRouteContractFactory INSTANCE = new AppModule_ProvidesGoogleFitTrackerRouteContractFactory();
  }
}
