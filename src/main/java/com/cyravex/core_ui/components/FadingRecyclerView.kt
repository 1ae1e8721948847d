/*
 * A RecyclerView that reports zero strength for the bottom fading edge, so only the top edge can
 * fade as content scrolls beneath it.
 */
package com.cyravex.core_ui.components

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class FadingRecyclerView: RecyclerView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)

    override fun getBottomFadingEdgeStrength(): Float {
        // Remove bottom fading edge.
        return 0f
    }

}
