/*
 * Makes a dropdown text field act as a spinner, with click highlighting, a filled check and value
 * selection.
 */
package com.cyravex.core_ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class MaterialSpinnerAutocomplete : MaterialAutoCompleteTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun defineDefaultOnClickListener(values: List<Any>) {
        // indexOf compares the text with each value using equals, so non-String values never match
        // and give -1.
        setOnClickListener { setListSelection(values.indexOf(text.toString())) }
    }

    fun spinnerIsFilled() = !text?.toString().isNullOrEmpty()
    /**
     * Passing false sets the text without filtering the dropdown list.
     */
    fun selectSpinnerItemByValue(value: String) { this.setText(value, false) }
}
