/*
 * Subtype of Android's Checkable that adds no members of its own.
 */
package com.cyravex.core_ui.components;

import android.widget.Checkable;

public interface CheckableItem extends Checkable {

}
