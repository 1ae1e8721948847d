/*
 * Declares the one method Dagger calls to inject fields into a TM6Fragment.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

public interface TM6Fragment_GeneratedInjector {
  void injectTM6Fragment(TM6Fragment tM6Fragment);
}
