/*
 * Declares the one method Dagger calls to inject fields into a TM6LocationInitializationDialog
 * instance.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

public interface TM6LocationInitializationDialog_GeneratedInjector {
  void injectTM6LocationInitializationDialog(TM6LocationInitializationDialog tM6LocationInitializationDialog);
}
