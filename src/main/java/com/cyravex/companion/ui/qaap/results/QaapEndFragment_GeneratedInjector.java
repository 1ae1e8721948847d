/*
 * Declares the injection hook that fills a QaapEndFragment's injected members.
 */
package com.cyravex.companion.ui.qaap.results;

public interface QaapEndFragment_GeneratedInjector {
  void injectQaapEndFragment(QaapEndFragment qaapEndFragment);
}
