/*
 * Declares the one method Dagger calls to inject fields into a TM6ResultsFragment.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

public interface TM6ResultsFragment_GeneratedInjector {
  void injectTM6ResultsFragment(TM6ResultsFragment tM6ResultsFragment);
}
