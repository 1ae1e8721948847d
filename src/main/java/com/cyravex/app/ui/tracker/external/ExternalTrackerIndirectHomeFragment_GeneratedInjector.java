/*
 * Declares the single method that injects dependencies into an ExternalTrackerIndirectHomeFragment
 * instance.
 */
package com.cyravex.app.ui.tracker.external;

public interface ExternalTrackerIndirectHomeFragment_GeneratedInjector {
  void injectExternalTrackerIndirectHomeFragment(
      ExternalTrackerIndirectHomeFragment externalTrackerIndirectHomeFragment);
}
