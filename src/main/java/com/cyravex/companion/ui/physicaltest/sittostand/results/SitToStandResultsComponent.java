/*
 * Declares no members; SitToStandResultsHiltBase casts its generated component to this type.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

public interface SitToStandResultsComponent {
}
