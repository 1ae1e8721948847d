/*
 * Extends Checkable with add and remove methods for listeners, which receive the view and its new
 * checked state whenever it changes.
 */
package com.cyravex.core_ui.components

import android.view.View
import android.widget.Checkable

interface ImageRadioCheckable : Checkable {

    fun addOnCheckedChangeListener(listener: OnCheckedChangeListener)
    fun removeOnCheckedChangeListener(listener: OnCheckedChangeListener)


    interface OnCheckedChangeListener {
        fun onCheckedChange(radioButton: View, checked: Boolean)
    }
}
