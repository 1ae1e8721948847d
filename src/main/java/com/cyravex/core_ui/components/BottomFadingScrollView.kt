/*
 * A ScrollView whose top fading edge strength is always zero, so only the bottom edge can fade
 * when fading edges are enabled.
 */
package com.cyravex.core_ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

@Suppress("unused")
class BottomFadingScrollView : ScrollView {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    override fun getTopFadingEdgeStrength(): Float {
        return 0.0f
    }
}
