package com.cyravex.add_code.ui;

/**
 * Entry point the component uses to fill an existing AddCodeFragment's fields.
 */
public interface AddCodeFragment_GeneratedInjector {
  void injectAddCodeFragment(AddCodeFragment addCodeFragment);
}
