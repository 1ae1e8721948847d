/*
 * Declares the method through which a ProfileTrackerFragment receives its injected dependencies.
 */
package com.cyravex.profile.ui;

public interface ProfileTrackerFragment_GeneratedInjector {
  void injectProfileTrackerFragment(ProfileTrackerFragment profileTrackerFragment);
}
