/*
 * Looks up a theme attribute and loads the drawable resource it points to.
 */
package com.cyravex.core_ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Return drawable by attribute id
 */
fun Context.getDrawableFromAttribute(attributeId: Int): Drawable? {
    val resources = TypedValue()
    // Passing true follows attribute references down to a final resource id.
    theme.resolveAttribute(attributeId, resources, true)
    return ContextCompat.getDrawable(this, resources.resourceId)
}
