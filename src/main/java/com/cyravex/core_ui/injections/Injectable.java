/*
 * Declares a marker interface with no members, so implementing it adds no behaviour.
 */
package com.cyravex.core_ui.injections;

public interface Injectable {
}
