/*
 * Declares the single method that injects dependencies into a TrackerActivity.
 */
package com.cyravex.app.ui.tracker;

public interface TrackerActivity_GeneratedInjector {
  void injectTrackerActivity(TrackerActivity trackerActivity);
}
