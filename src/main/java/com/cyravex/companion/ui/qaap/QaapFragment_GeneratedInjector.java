/*
 * Declares the injection hook that fills a QaapFragment's injected members.
 */
package com.cyravex.companion.ui.qaap;

public interface QaapFragment_GeneratedInjector {
  void injectQaapFragment(QaapFragment qaapFragment);
}
