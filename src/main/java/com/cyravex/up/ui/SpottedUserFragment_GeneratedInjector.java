package com.cyravex.up.ui;

/**
 * Entry point through which the component injects fields into SpottedUserFragment.
 */
public interface SpottedUserFragment_GeneratedInjector {
  void injectSpottedUserFragment(SpottedUserFragment spottedUserFragment);
}
