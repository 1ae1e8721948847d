/*
 * Declares the injection hook that fills a CompanionResultsFragment's injected members.
 */
package com.cyravex.companion.ui.results;

public interface CompanionResultsFragment_GeneratedInjector {
  void injectCompanionResultsFragment(CompanionResultsFragment companionResultsFragment);
}
