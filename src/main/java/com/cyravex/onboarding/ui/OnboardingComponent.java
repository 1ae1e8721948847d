package com.cyravex.onboarding.ui;

/**
 * Marker interface with no methods for an implementer to provide. The fragment component implements
 * it to inject DiscoverCyravexFragment.
 */
public interface OnboardingComponent {}
