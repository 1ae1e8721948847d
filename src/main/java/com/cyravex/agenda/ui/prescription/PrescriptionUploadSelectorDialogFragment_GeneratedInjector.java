/*
 * Declares the one method a component implements to fill the injected members of a
 * PrescriptionUploadSelectorDialogFragment.
 */
package com.cyravex.agenda.ui.prescription;

public interface PrescriptionUploadSelectorDialogFragment_GeneratedInjector {
  void injectPrescriptionUploadSelectorDialogFragment(
      PrescriptionUploadSelectorDialogFragment prescriptionUploadSelectorDialogFragment);
}
