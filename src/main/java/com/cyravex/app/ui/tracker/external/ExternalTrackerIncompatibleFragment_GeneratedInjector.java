/*
 * Declares the single method that injects dependencies into an ExternalTrackerIncompatibleFragment
 * instance.
 */
package com.cyravex.app.ui.tracker.external;

public interface ExternalTrackerIncompatibleFragment_GeneratedInjector {
  void injectExternalTrackerIncompatibleFragment(
      ExternalTrackerIncompatibleFragment externalTrackerIncompatibleFragment);
}
