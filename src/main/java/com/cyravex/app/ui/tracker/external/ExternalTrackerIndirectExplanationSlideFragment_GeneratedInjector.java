/*
 * Declares the one method through which a dependency graph injects fields into an
 * ExternalTrackerIndirectExplanationSlideFragment.
 */
package com.cyravex.app.ui.tracker.external;

public interface ExternalTrackerIndirectExplanationSlideFragment_GeneratedInjector {
  void injectExternalTrackerIndirectExplanationSlideFragment(
      ExternalTrackerIndirectExplanationSlideFragment externalTrackerIndirectExplanationSlideFragment);
}
