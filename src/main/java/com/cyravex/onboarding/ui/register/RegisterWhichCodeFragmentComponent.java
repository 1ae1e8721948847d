/*
 * An interface with an empty body and no declared methods.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterWhichCodeFragmentComponent {
}
