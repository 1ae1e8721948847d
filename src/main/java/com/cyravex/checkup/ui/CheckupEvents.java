/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.cyravex.checkup.ui;

public interface CheckupEvents  {
}
