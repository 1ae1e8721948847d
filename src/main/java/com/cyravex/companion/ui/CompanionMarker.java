/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.cyravex.companion.ui;

public interface CompanionMarker {
}
