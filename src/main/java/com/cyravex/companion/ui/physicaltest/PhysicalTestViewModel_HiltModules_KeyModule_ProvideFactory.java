/*
 * Supplies the PhysicalTestViewModel key string as a Dagger Factory. get() and the static
 * provide() both return the KeyModule string after a null check that throws if it is null.
 * create() always hands out one shared instance, built lazily through the holder class.
 */
package com.cyravex.companion.ui.physicaltest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhysicalTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhysicalTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhysicalTestViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this class on first access, which creates the singleton lazily and
  // thread-safely.
  private static final class InstanceHolder {
    private static final PhysicalTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicalTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
