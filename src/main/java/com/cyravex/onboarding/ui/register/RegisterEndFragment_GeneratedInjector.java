package com.cyravex.onboarding.ui.register;

/**
 * Has no members; RegisterEndFragmentBase casts the generated component to it before injecting.
 */
public interface RegisterEndFragment_GeneratedInjector {}
