/*
 * Declares the single method through which an ActivityFragment instance receives its injected
 * dependencies.
 */
package com.cyravex.activity.ui;

public interface ActivityFragment_GeneratedInjector {
  void injectActivityFragment(ActivityFragment activityFragment);
}
