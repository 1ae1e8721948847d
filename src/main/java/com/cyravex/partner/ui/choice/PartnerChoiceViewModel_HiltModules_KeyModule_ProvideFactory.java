/*
 * Yields the key "com.cyravex.partner.ui.choice.PartnerChoiceViewModel" from KeyModule.provide(),
 * after a null check; the factory keeps no state, so one shared instance serves every request.
 */
package com.cyravex.partner.ui.choice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerChoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartnerChoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PartnerChoiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built lazily on the holder's first use by create().
   */
  private static final class InstanceHolder {
    private static final PartnerChoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerChoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
