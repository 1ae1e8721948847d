package com.cyravex.onboarding.ui;

/**
 * Marker interface with no methods for an implementer to provide. The activity component implements
 * it to inject UnauthenticatedActivity.
 */
public interface UnauthenticatedComponent {}
