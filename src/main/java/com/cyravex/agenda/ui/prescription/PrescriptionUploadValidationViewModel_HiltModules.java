/*
 * Registers PrescriptionUploadValidationViewModel with Hilt under its fully qualified class name.
 * BindsModule maps that string to the view model in a ViewModel map, and KeyModule adds the
 * identical string to a key set. The two strings must stay equal for the lookup by key to succeed.
 */
package com.cyravex.agenda.ui.prescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrescriptionUploadValidationViewModel_HiltModules {
  /**
   * Private, because only the nested module classes are used.
   */
  private PrescriptionUploadValidationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel")
    public abstract ViewModel binds(PrescriptionUploadValidationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationViewModel";
    }
  }
}
