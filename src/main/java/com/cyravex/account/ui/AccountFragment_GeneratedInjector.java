package com.cyravex.account.ui;

/**
 * Entry point the component uses to fill an existing AccountFragment's fields.
 */
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
