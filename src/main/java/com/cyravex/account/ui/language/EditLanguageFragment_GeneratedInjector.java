package com.cyravex.account.ui.language;

/**
 * Entry point the component uses to fill an existing EditLanguageFragment's fields.
 */
public interface EditLanguageFragment_GeneratedInjector {
  void injectEditLanguageFragment(EditLanguageFragment editLanguageFragment);
}
