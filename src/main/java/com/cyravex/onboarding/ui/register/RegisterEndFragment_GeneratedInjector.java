package com.cyravex.onboarding.ui.register;

/**
 * A component implementing this must supply member injection for RegisterEndFragment.
 */
public interface RegisterEndFragment_GeneratedInjector {
  void injectRegisterEndFragment(RegisterEndFragment registerEndFragment);
}
