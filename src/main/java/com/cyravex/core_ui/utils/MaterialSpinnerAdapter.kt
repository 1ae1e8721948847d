/*
 * Builds an ArrayAdapter whose filter always hands back the full list. Typing into a dropdown host
 * therefore never hides options; every filtering pass just refreshes the list.
 */
package com.cyravex.core_ui.utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class MaterialSpinnerAdapter<T>(context: Context, layout: Int, private val values: List<T>) :
    ArrayAdapter<T>(context, layout, values) {

    override fun getFilter(): Filter = filterThatDoesNothing

    private val filterThatDoesNothing: Filter = object : Filter() {

        // Ignores the constraint and returns the original list and its size every time.
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            return FilterResults().apply {
                this.values = this@MaterialSpinnerAdapter.values
                this.count = this@MaterialSpinnerAdapter.values.size
            }
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) = notifyDataSetChanged()
    }
}
