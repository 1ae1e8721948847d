/*
 * Supplies the view model's key string as a Factory. Every create call returns one shared instance
 * held in a nested holder class, which the JVM initializes on first access.
 */
package com.cyravex.privacyconditions.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrivacyConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method, which here returns a fixed literal, so the check
    // passes and the string is returned as is.
    return Preconditions.checkNotNullFromProvides(PrivacyConditionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrivacyConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
