/*
 * Interface with no members; nothing to implement or call.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterIdentityFragmentComponent {
}
