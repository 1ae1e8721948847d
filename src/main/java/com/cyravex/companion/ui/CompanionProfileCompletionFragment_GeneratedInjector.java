/*
 * Declares the method Dagger uses to perform member injection on a
 * CompanionProfileCompletionFragment instance.
 */
package com.cyravex.companion.ui;

public interface CompanionProfileCompletionFragment_GeneratedInjector {
  void injectCompanionProfileCompletionFragment(
      CompanionProfileCompletionFragment companionProfileCompletionFragment);
}
