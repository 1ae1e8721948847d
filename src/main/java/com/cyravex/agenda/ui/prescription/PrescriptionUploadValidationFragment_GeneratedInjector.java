/*
 * Declares the component method that injects the members of a
 * PrescriptionUploadValidationFragment.
 */
package com.cyravex.agenda.ui.prescription;

public interface PrescriptionUploadValidationFragment_GeneratedInjector {
  void injectPrescriptionUploadValidationFragment(
      PrescriptionUploadValidationFragment prescriptionUploadValidationFragment);
}
