/*
 * Models the states a game card can be in, each with an optional label string resource, an
 * optional button color resource and a flag for whether buttons are allowed. The companion
 * converts between states and hyphenated string codes in both directions through one shared map.
 */
package com.cyravex.games.models.local

import com.cyravex.games.R

enum class GameStatus(val labelResId: Int?, val backgroundColorButtonResId: Int?, val buttonsAllowed: Boolean){
    WAITING_ASSESSMENT(null, null, false),
    WAITING_PRESCRIPTION(null, null, false),
    REGISTER(R.string.games_card_action_register_button, R.color.mediumBlue, true),
    READY(R.string.games_card_action_ready_button, R.color.mediumBlue,true),
    PLAY(R.string.games_card_action_play_button, R.color.mediumBlue, true),
    HURRY_REGISTER(R.string.games_card_action_hurry_register_button, R.color.mediumBlue, true),
    WAITING_RESULTS(R.string.games_card_action_waiting_results_button, R.color.mediumBlue, true),
    RESULTS(R.string.games_card_action_seeresults_button, R.color.mediumBlue, true),
    SUBSCRIPTION_CLOSED(null, null, false);

    companion object {
        /**
         * Holds all nine constants once each, so the reverse lookup below always finds exactly one
         * key.
         */
        private val mapping = mapOf<String, GameStatus>(
            "waiting-assessment" to WAITING_ASSESSMENT,
            "waiting-prescription" to WAITING_PRESCRIPTION,
            "register" to REGISTER,
            "ready" to READY,
            "play" to PLAY,
            "hurry-register" to HURRY_REGISTER,
            "waiting-results" to WAITING_RESULTS,
            "results" to RESULTS,
            "subscription-closed" to SUBSCRIPTION_CLOSED
        )
        fun with(value: String?): GameStatus? {
            return when {
                // Null or empty input gives null, and unknown codes also give null from the map
                // lookup; keys are case-sensitive, so "Results" gives null.
                value.isNullOrEmpty() -> return null
                else -> mapping[value]
            }
        }

        fun with(from: GameStatus): String {
            // This is a linear scan of the map entries; `first` would throw if a constant were
            // ever left out of `mapping`.
            return mapping.entries.first { it.value == from }.key
        }
    }
}
