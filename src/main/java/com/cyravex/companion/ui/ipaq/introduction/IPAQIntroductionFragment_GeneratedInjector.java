/*
 * Declares the hook that injects dependencies into an IPAQIntroductionFragment.
 */
package com.cyravex.companion.ui.ipaq.introduction;

public interface IPAQIntroductionFragment_GeneratedInjector {
  void injectIPAQIntroductionFragment(IPAQIntroductionFragment iPAQIntroductionFragment);
}
