/*
 * Declares the one callback that fills a PrivacyConditionsFragment's injectable fields.
 */
package com.cyravex.privacyconditions.ui;

public interface PrivacyConditionsFragment_GeneratedInjector {
  void injectPrivacyConditionsFragment(PrivacyConditionsFragment privacyConditionsFragment);
}
