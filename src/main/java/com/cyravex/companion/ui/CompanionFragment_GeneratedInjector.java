/*
 * Declares the method Dagger uses to perform member injection on a CompanionFragment.
 */
package com.cyravex.companion.ui;

public interface CompanionFragment_GeneratedInjector {
  void injectCompanionFragment(CompanionFragment companionFragment);
}
