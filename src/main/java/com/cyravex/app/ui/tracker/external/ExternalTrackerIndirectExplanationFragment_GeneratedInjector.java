/*
 * Declares the one method through which a dependency graph injects fields into
 * ExternalTrackerIndirectExplanationFragment.
 */
package com.cyravex.app.ui.tracker.external;

public interface ExternalTrackerIndirectExplanationFragment_GeneratedInjector {
  void injectExternalTrackerIndirectExplanationFragment(
      ExternalTrackerIndirectExplanationFragment externalTrackerIndirectExplanationFragment);
}
