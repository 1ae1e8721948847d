/*
 * Declares one method that takes a SitToStandSummaryFragment for member injection.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

public interface SitToStandSummaryFragment_GeneratedInjector {
  void injectSitToStandSummaryFragment(SitToStandSummaryFragment sitToStandSummaryFragment);
}
