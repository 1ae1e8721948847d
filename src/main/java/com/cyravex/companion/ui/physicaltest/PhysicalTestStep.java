/*
 * Marker interface with no members; it defines no behaviour of its own.
 */
package com.cyravex.companion.ui.physicaltest;

public interface PhysicalTestStep {}
