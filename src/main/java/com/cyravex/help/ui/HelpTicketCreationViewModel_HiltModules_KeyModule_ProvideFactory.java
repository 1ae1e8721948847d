/*
 * Supplies the KeyModule string as a Dagger Factory<String>. create() returns one shared instance
 * from a nested holder class, which the JVM initialises on first access.
 */
package com.cyravex.help.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpTicketCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpTicketCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() fails this check here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(HelpTicketCreationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HelpTicketCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpTicketCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
