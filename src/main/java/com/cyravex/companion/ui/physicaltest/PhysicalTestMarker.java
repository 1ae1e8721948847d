/*
 * Empty interface; implementing it adds no methods to a class.
 */
package com.cyravex.companion.ui.physicaltest;

public interface PhysicalTestMarker {
}
