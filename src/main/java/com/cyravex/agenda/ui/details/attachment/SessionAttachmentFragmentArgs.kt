package com.cyravex.agenda.ui.details.attachment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of session_attachment_dest: the address of the attachment, under the key "url" that
 * ActionToSessionAttachmentDest writes.
 */
data class SessionAttachmentFragmentArgs(
    val url: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionAttachmentFragmentArgs {
            bundle.classLoader = SessionAttachmentFragmentArgs::class.java.classLoader
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing or null")
            return SessionAttachmentFragmentArgs(url)
        }
    }
}
