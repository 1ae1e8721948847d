/*
 * Declares the single method that injects dependencies into a TrackerHomeFragment.
 */
package com.cyravex.app.ui.tracker;

public interface TrackerHomeFragment_GeneratedInjector {
  void injectTrackerHomeFragment(TrackerHomeFragment trackerHomeFragment);
}
