/*
 * No members declared; implementing it contributes no behavior.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterStartFragmentComponent {
}
