/*
 * Declares the one method through which a dependency graph fills the fields of a
 * CyravexServiceUnavailableActivity.
 */
package com.cyravex.app.ui.maintenance;

public interface CyravexServiceUnavailableActivity_GeneratedInjector {
  void injectCyravexServiceUnavailableActivity(
      CyravexServiceUnavailableActivity cyravexServiceUnavailableActivity);
}
