/*
 * Declares no members, so implementing it adds no methods.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterNavigationCallbacks {
}
