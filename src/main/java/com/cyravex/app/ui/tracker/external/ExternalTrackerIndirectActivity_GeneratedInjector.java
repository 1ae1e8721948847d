/*
 * Declares the single method that injects dependencies into an ExternalTrackerIndirectActivity
 * instance.
 */
package com.cyravex.app.ui.tracker.external;

public interface ExternalTrackerIndirectActivity_GeneratedInjector {
  void injectExternalTrackerIndirectActivity(
      ExternalTrackerIndirectActivity externalTrackerIndirectActivity);
}
