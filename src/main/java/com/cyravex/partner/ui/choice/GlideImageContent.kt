/*
 * Wraps one image URL and, when called inside composition, returns an unstarted Glide request for
 * it that is built on the application context.
 */
package com.cyravex.partner.ui.choice

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class GlideImageContent(
    private val url: String
) {
    @Composable
    fun loadImage(): RequestBuilder<Drawable> =
        Glide.with(LocalContext.current.applicationContext).load(url)
}
