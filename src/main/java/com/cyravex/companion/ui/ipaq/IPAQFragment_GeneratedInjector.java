/*
 * Declares the hook that injects dependencies into an IPAQFragment.
 */
package com.cyravex.companion.ui.ipaq;

public interface IPAQFragment_GeneratedInjector {
  void injectIPAQFragment(IPAQFragment iPAQFragment);
}
