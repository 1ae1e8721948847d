/*
 * Maps exact lowercase attachment kind strings to a fixed set of types, each carrying the drawable
 * used as its icon.
 */
package com.cyravex.agenda.models.local

import androidx.annotation.DrawableRes
import com.cyravex.app.R

enum class SessionAttachmentType(@DrawableRes val drawableResId: Int) {
    WEB(R.drawable.ic_link),
    VIDEO(R.drawable.ic_video),
    AUDIO(R.drawable.ic_headphones_simple),
    DOCUMENT(R.drawable.ic_document);

    companion object {
        private val mapping = mapOf(
            "web" to WEB,
            "video" to VIDEO,
            "audio" to AUDIO,
            "document" to DOCUMENT
        )

        /**
         * Unknown or differently cased strings also give null, because the map lookup is exact.
         */
        fun with(s: String?): SessionAttachmentType? = if (s.isNullOrEmpty()) null else mapping[s]
    }
}
