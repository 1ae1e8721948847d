/*
 * Marker type that HiltSessionFragmentBase casts its generated component to before reading
 * dependencies.
 */
package com.cyravex.agenda.ui.details;

public interface SessionComponent {
}
