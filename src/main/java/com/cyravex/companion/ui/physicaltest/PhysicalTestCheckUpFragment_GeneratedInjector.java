/*
 * Declares the hook that injects dependencies into a PhysicalTestCheckUpFragment.
 */
package com.cyravex.companion.ui.physicaltest;

public interface PhysicalTestCheckUpFragment_GeneratedInjector {
  void injectPhysicalTestCheckUpFragment(PhysicalTestCheckUpFragment physicalTestCheckUpFragment);
}
