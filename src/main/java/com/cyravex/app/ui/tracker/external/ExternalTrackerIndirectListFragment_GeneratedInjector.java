/*
 * Declares the single method that injects dependencies into an ExternalTrackerIndirectListFragment
 * instance.
 */
package com.cyravex.app.ui.tracker.external;

public interface ExternalTrackerIndirectListFragment_GeneratedInjector {
  void injectExternalTrackerIndirectListFragment(
      ExternalTrackerIndirectListFragment externalTrackerIndirectListFragment);
}
