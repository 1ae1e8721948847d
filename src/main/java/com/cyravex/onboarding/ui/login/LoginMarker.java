/*
 * Empty marker interface: it declares no methods, constants or supertypes.
 */
package com.cyravex.onboarding.ui.login;

public interface LoginMarker {
}
