/*
 * Empty interface with no members; it adds no behavior to implementers.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

public interface SitToStandMarker {
}
