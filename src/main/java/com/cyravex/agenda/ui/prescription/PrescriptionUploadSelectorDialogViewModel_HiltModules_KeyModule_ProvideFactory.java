/*
 * Supplies the view model key string to the set binding. provide calls KeyModule.provide and
 * passes the result through Preconditions, which rejects a null. create always returns one shared
 * instance, held in a nested class so that it is built only on first use.
 */
package com.cyravex.agenda.ui.prescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionUploadSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Holds no state, so every call returns the same constant string.
   */
  @Override
  public String get() {
    return provide();
  }

  public static PrescriptionUploadSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrescriptionUploadSelectorDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrescriptionUploadSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptionUploadSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
