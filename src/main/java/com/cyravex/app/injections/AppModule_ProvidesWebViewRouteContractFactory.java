/*
 * Supplies the FeatureWebViewRouteContract from AppModule to Dagger; create returns the one
 * instance in InstanceHolder, and get reruns the module method on each call without keeping its
 * result.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWebViewRouteContractFactory implements Factory<FeatureWebViewRouteContract> {
  @Override
  public FeatureWebViewRouteContract get() {
    return providesWebViewRouteContract();
  }

  public static AppModule_ProvidesWebViewRouteContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if the module gives null.
   */
  public static FeatureWebViewRouteContract providesWebViewRouteContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesWebViewRouteContract());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesWebViewRouteContractFactory INSTANCE = new AppModule_ProvidesWebViewRouteContractFactory();
  }
}
