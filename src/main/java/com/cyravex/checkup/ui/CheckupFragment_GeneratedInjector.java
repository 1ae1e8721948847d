package com.cyravex.checkup.ui;

/**
 * Entry point the component uses to fill an existing CheckupFragment's fields.
 */
public interface CheckupFragment_GeneratedInjector {
  void injectCheckupFragment(CheckupFragment moreFragment);
}
