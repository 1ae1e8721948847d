/*
 * Supplies the FeatureBottomNavRouteContract from AppModule to Dagger through a single stateless
 * factory; the component may call get or the static method directly, and both reach the same
 * module call.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBottomNavRouteContractFactory implements Factory<FeatureBottomNavRouteContract> {
  @Override
  public FeatureBottomNavRouteContract get() {
    return providesBottomNavRouteContract();
  }

  public static AppModule_ProvidesBottomNavRouteContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast with a NullPointerException if the module returns null.
   */
  public static FeatureBottomNavRouteContract providesBottomNavRouteContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesBottomNavRouteContract());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesBottomNavRouteContractFactory INSTANCE = new AppModule_ProvidesBottomNavRouteContractFactory();
  }
}
