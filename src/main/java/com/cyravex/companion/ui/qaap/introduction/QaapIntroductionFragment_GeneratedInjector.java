/*
 * Declares the injection hook that fills a QaapIntroductionFragment's injected members.
 */
package com.cyravex.companion.ui.qaap.introduction;

public interface QaapIntroductionFragment_GeneratedInjector {
  void injectQaapIntroductionFragment(QaapIntroductionFragment qaapIntroductionFragment);
}
