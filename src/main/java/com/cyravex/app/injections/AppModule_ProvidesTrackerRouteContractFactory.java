/*
 * Supplies the FeatureTrackerRouteContract from AppModule to Dagger through one stateless factory
 * whose get calls the module anew each time.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTrackerRouteContractFactory implements Factory<FeatureTrackerRouteContract> {
  @Override
  public FeatureTrackerRouteContract get() {
    return providesTrackerRouteContract();
  }

  public static AppModule_ProvidesTrackerRouteContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when AppModule returns null, so a
   * missing contract surfaces at injection rather than at first use.
   */
  public static FeatureTrackerRouteContract providesTrackerRouteContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesTrackerRouteContract());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesTrackerRouteContractFactory INSTANCE = new AppModule_ProvidesTrackerRouteContractFactory();
  }
}
