/*
 * Declares the member-injection method a Hilt component supplies for UnauthenticatedActivity.
 */
package com.cyravex.onboarding.ui;

public interface UnauthenticatedActivity_GeneratedInjector {
  void injectUnauthenticatedActivity(UnauthenticatedActivity unauthenticatedActivity);
}
