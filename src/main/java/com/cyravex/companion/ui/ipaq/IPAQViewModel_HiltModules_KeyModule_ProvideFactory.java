/*
 * Serves the IPAQViewModel key string as a Dagger Factory. get() and the static provide() both
 * return the KeyModule string after a null check that throws if it is null. create() returns one
 * shared instance, built lazily when the holder class is first touched.
 */
package com.cyravex.companion.ui.ipaq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IPAQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IPAQViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IPAQViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on first access, which makes the singleton lazy and
  // thread-safe without locking.
  private static final class InstanceHolder {
    private static final IPAQViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IPAQViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
