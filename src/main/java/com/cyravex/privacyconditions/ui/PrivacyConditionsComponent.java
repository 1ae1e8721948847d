/*
 * Declares an empty interface, so implementing it adds no methods or state.
 */
package com.cyravex.privacyconditions.ui;

public interface PrivacyConditionsComponent {
}
