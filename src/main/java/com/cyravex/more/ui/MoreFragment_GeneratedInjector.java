/*
 * Declares the one method through which a component injects a MoreFragment's members.
 */
package com.cyravex.more.ui;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
