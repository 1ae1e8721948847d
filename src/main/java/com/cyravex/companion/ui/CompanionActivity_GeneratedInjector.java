/*
 * Declares the method Dagger uses to perform member injection on a CompanionActivity.
 */
package com.cyravex.companion.ui;

public interface CompanionActivity_GeneratedInjector {
  void injectCompanionActivity(CompanionActivity companionActivity);
}
