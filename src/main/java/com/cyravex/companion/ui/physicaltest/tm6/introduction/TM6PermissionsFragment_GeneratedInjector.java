/*
 * Declares the one method Dagger calls to inject fields into a TM6PermissionsFragment.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

public interface TM6PermissionsFragment_GeneratedInjector {
  void injectTM6PermissionsFragment(TM6PermissionsFragment tM6PermissionsFragment);
}
