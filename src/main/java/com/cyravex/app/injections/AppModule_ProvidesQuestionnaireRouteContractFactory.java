/*
 * Supplies the FeatureQuestionnaireRouteContract from AppModule to Dagger; get and the static
 * provides method end in the same module call and the same non-null check, so callers see the same
 * behaviour either way.
 */
package com.cyravex.app.injections;

import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesQuestionnaireRouteContractFactory implements Factory<FeatureQuestionnaireRouteContract> {
  @Override
  public FeatureQuestionnaireRouteContract get() {
    return providesQuestionnaireRouteContract();
  }

  public static AppModule_ProvidesQuestionnaireRouteContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureQuestionnaireRouteContract providesQuestionnaireRouteContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesQuestionnaireRouteContract());
  }

  /**
   * Holder idiom: the shared instance is made on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesQuestionnaireRouteContractFactory INSTANCE = new AppModule_ProvidesQuestionnaireRouteContractFactory();
  }
}
