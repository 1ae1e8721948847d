/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.cyravex.tracker.ui.pairing.external;

public interface ExternalTrackerMarker {
}
