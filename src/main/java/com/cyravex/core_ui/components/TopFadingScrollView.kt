package com.cyravex.core_ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * ScrollView é créer pour avoir un effet de fading en haut seulement
 */
class TopFadingScrollView : ScrollView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    /**
     * Zero removes the bottom fade, so only the top edge fades.
     */
    override fun getBottomFadingEdgeStrength(): Float = 0.0f
}
