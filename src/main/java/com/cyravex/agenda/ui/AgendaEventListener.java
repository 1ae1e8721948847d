/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.cyravex.agenda.ui;

public interface AgendaEventListener {
}
