/*
 * Starts a Glide load for a string source, signed with the current and previous date values from
 * DateUtils, so cache entries follow those values.
 */
package com.cyravex.core_ui.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.cyravex.core_common.utils.DateUtils

/**
 * Load with signature using date
 */
fun RequestManager.loadWithSignature(string: String): RequestBuilder<Drawable> {
    return this.load(string).signature(
        GlideVersionSignature(
            DateUtils.glideCurrentDateSignature,
            DateUtils.glidePreviousDateSignature
        )
    )
}
