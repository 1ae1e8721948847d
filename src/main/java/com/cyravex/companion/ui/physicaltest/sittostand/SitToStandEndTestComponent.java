/*
 * Declares no members; the end-test fragment base casts its generated component to this type.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

public interface SitToStandEndTestComponent {
}
