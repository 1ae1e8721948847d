/*
 * Marker interface with no members; injectIfNeeded casts the fragment's component to it.
 */
package com.cyravex.companion.ui.garnier;

public interface GarnierMarker {}
