/*
 * Supplies the FeatureConstantContract from AppModule to Dagger; every get goes through
 * providesConstantContract, which rejects a null from the module with a NullPointerException.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.interaction.FeatureConstantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConstantContractFactory implements Factory<FeatureConstantContract> {
  @Override
  public FeatureConstantContract get() {
    return providesConstantContract();
  }

  public static AppModule_ProvidesConstantContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureConstantContract providesConstantContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesConstantContract());
  }

  /**
   * Built on the first create call and returned by every later one.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesConstantContractFactory INSTANCE = new AppModule_ProvidesConstantContractFactory();
  }
}
