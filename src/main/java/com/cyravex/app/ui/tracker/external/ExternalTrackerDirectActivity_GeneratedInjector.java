/*
 * Declares one method that injects dependencies into an ExternalTrackerDirectActivity.
 */
package com.cyravex.app.ui.tracker.external;

public interface ExternalTrackerDirectActivity_GeneratedInjector {
  void injectExternalTrackerDirectActivity(
      ExternalTrackerDirectActivity externalTrackerDirectActivity);
}
