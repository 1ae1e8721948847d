/*
 * Supplies the validation view model's key string to the set binding and rejects a null from
 * KeyModule.provide through Preconditions. create hands out a single instance that is built lazily
 * in a nested holder class.
 */
package com.cyravex.agenda.ui.prescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionUploadValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Holds no state, so every call yields the same constant.
    return provide();
  }

  public static PrescriptionUploadValidationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrescriptionUploadValidationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrescriptionUploadValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrescriptionUploadValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
