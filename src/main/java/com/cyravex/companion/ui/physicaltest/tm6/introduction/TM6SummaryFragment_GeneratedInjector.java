/*
 * Declares the one method Dagger calls to inject fields into a TM6SummaryFragment.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

public interface TM6SummaryFragment_GeneratedInjector {
  void injectTM6SummaryFragment(TM6SummaryFragment tM6SummaryFragment);
}
