package com.cyravex.up.ui;

/**
 * Entry point the component uses to fill an existing UpPresentationDialogFragment's fields.
 */
public interface UpPresentationDialogFragment_GeneratedInjector {
  void injectUpPresentationDialogFragment(UpPresentationDialogFragment upPresentationDialogFragment);
}
