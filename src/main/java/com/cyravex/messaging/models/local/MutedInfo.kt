package com.cyravex.messaging.models.local

import com.cyravex.app.R

enum class MutedInfo(val labelResId: Int) {
    OUT_OF_OFFICE(labelResId = R.string.messaging_conversationdetails_muted_outofoffice_indication),
    GENERIC(labelResId = R.string.messaging_conversationdetails_muted_generic_indication),
    ;

    companion object {
        private val mapping = mapOf(
            "out-of-office" to OUT_OF_OFFICE,
        )

        /**
         * Only "out-of-office" maps; null, empty or unknown values give null, never GENERIC.
         */
        fun with(value: String?): MutedInfo? = value?.takeIf { it.isNotEmpty() }?.let(mapping::get)
    }
}
