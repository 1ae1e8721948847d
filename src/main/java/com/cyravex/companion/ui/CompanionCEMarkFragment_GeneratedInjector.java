/*
 * Declares the method Dagger uses to perform member injection on a CompanionCEMarkFragment.
 */
package com.cyravex.companion.ui;

public interface CompanionCEMarkFragment_GeneratedInjector {
  void injectCompanionCEMarkFragment(CompanionCEMarkFragment companionCEMarkFragment);
}
