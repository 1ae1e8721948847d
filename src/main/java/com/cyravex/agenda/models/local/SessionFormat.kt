/*
 * Translates between server format identifiers and a local enum that carries each format's label
 * string and background drawable. Lookups go both ways through two hand-kept maps, so a new format
 * must be added to both.
 */
package com.cyravex.agenda.models.local

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyravex.app.R

enum class SessionFormat(@StringRes val labelResId: Int, @DrawableRes val drawableResId: Int) {
    REMOTE(R.string.agenda_sessions_format_remote, R.drawable.bg_round_applightthirdly_15dp),
    /**
     * REMOTE and IN_PERSON share one background; only WEBINAR differs.
     */
    IN_PERSON(R.string.agenda_sessions_format_in_person, R.drawable.bg_round_applightthirdly_15dp),
    WEBINAR(R.string.agenda_sessions_format_webinar, R.drawable.bg_round_appdarkprimary_15dp);

    companion object {
        private val mapping = mapOf(
            "remote-group-session" to REMOTE,
            "presential-group-session" to IN_PERSON,
            "remote-webinar-session" to WEBINAR
        )

        private val reverseMapping = mapOf(
            REMOTE to "remote-group-session",
            IN_PERSON to "presential-group-session",
            WEBINAR to "remote-webinar-session"
        )

        /**
         * Null, empty or unrecognised identifiers give null.
         */
        fun with(s: String?): SessionFormat? = if (s.isNullOrEmpty()) null else mapping[s]

        /**
         * Every entry has a key, so only a null format gives null.
         */
        fun with(format: SessionFormat?): String? = if (format == null) null else reverseMapping[format]
    }
}
