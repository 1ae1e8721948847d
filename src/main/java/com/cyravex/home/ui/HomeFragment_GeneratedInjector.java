package com.cyravex.home.ui;

/**
 * Entry point the component uses to fill an existing HomeFragment's fields.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
