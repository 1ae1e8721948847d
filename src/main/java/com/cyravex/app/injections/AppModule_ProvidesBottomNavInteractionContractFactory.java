/*
 * Supplies the FeatureBottomNavInteractionContract from AppModule to Dagger; get and the static
 * method both end in AppModule.INSTANCE.providesBottomNavInteractionContract, so each call yields
 * whatever that method returns, with no caching here.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBottomNavInteractionContractFactory implements Factory<FeatureBottomNavInteractionContract> {
  @Override
  public FeatureBottomNavInteractionContract get() {
    return providesBottomNavInteractionContract();
  }

  public static AppModule_ProvidesBottomNavInteractionContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module becomes a NullPointerException here rather than a null injected field.
   */
  public static FeatureBottomNavInteractionContract providesBottomNavInteractionContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesBottomNavInteractionContract());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesBottomNavInteractionContractFactory INSTANCE = new AppModule_ProvidesBottomNavInteractionContractFactory();
  }
}
