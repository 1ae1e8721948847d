/*
 * Loads a font resource by id, through the platform call on Android O and later and through the
 * compat loader before that.
 */
package com.cyravex.core_ui.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.core.content.res.ResourcesCompat

object FontUtils {

    fun getFont(context: Context, id: Int): Typeface {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.resources.getFont(id)
        } else {
            // A null compat result falls back to Typeface.DEFAULT.
            ResourcesCompat.getFont(context, id) ?: Typeface.DEFAULT
        }
    }
}
