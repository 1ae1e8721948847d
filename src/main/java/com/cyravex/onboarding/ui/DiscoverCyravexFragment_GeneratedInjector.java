package com.cyravex.onboarding.ui;

/**
 * A component implementing this must supply member injection for DiscoverCyravexFragment.
 */
public interface DiscoverCyravexFragment_GeneratedInjector {
  void injectDiscoverCyravexFragment(DiscoverCyravexFragment discoverCyravexFragment);
}
