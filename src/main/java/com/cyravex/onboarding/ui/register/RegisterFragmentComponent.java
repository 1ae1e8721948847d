/*
 * Declares a public interface with no methods or constants.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterFragmentComponent {}
