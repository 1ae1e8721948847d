/*
 * Declares one method through which a dependency graph injects fields into
 * GoogleFitTrackerActivity.
 */
package com.cyravex.app.ui.tracker;

public interface GoogleFitTrackerActivity_GeneratedInjector {
  void injectGoogleFitTrackerActivity(GoogleFitTrackerActivity googleFitTrackerActivity);
}
