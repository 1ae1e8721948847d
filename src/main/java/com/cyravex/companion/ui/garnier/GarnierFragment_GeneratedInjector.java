/*
 * Declares the method Dagger uses to perform member injection on a GarnierFragment.
 */
package com.cyravex.companion.ui.garnier;

public interface GarnierFragment_GeneratedInjector {
  void injectGarnierFragment(GarnierFragment garnierFragment);
}
