/*
 * Declares the hook that injects dependencies into an IPAQResultsFragment.
 */
package com.cyravex.companion.ui.ipaq.results;

public interface IPAQResultsFragment_GeneratedInjector {
  void injectIPAQResultsFragment(IPAQResultsFragment iPAQResultsFragment);
}
