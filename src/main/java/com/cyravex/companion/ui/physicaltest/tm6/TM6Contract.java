/*
 * Declares no members, so implementing it adds no methods.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

public interface TM6Contract {
}
