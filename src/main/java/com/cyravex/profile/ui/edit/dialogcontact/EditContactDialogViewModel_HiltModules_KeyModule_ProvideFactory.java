/*
 * Dagger factory for the name string that KeyModule contributes: get and provide both return
 * KeyModule.provide() after a null check, and create returns one shared instance.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditContactDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditContactDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider ever returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(EditContactDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create call, so INSTANCE is built once, lazily,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EditContactDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditContactDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
