/*
 * Empty interface that declares no members and serves only as a type.
 */
package com.cyravex.tracker.ui.pairing.external;

public interface ExternalTrackerIndirectNavigationMarker {
}
