/*
 * Declares an interface without methods, so implementers take on no obligations.
 */
package com.cyravex.companion.ui.physicaltest;

public interface PhysicalTestProgressListener {
}
