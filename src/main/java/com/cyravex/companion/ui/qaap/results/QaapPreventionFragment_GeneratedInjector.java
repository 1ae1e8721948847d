/*
 * Declares the injection hook that fills a QaapPreventionFragment's injected members.
 */
package com.cyravex.companion.ui.qaap.results;

public interface QaapPreventionFragment_GeneratedInjector {
  void injectQaapPreventionFragment(QaapPreventionFragment qaapPreventionFragment);
}
