/*
 * Spinner that calls its own listener on every setSelection(Int), so picking the already selected
 * position is still reported.
 */
package com.cyravex.core_ui.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner(context: Context, attrs: AttributeSet?) :
    AppCompatSpinner(context, attrs) {

    var listener: AdapterView.OnItemSelectedListener? = null

    // Notifies the listener even when the same position is selected again
    override fun setSelection(position: Int) {
        super.setSelection(position)
        // Parent and view are null and the id is 0, so the listener can rely only on position.
        listener?.onItemSelected(null, null, position, 0L)
    }

    fun setOnItemSelectedEvenIfUnchangedListener(listener: AdapterView.OnItemSelectedListener?) {
        this.listener = listener
    }
}
