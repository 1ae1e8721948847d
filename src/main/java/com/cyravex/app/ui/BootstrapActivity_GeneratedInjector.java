/*
 * Declares one injection entry point that receives a BootstrapActivity to fill.
 */
package com.cyravex.app.ui;

public interface BootstrapActivity_GeneratedInjector {
  void injectBootstrapActivity(BootstrapActivity bootstrapActivity);
}
