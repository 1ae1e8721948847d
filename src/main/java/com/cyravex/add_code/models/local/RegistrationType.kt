/*
 * Turns the register answer's type text into a value; with matches "program" and "game" exactly,
 * letter case included, and gives null otherwise.
 */
package com.cyravex.add_code.models.local

/**
 * What a registered code gave access to.
 */
enum class RegistrationType {
    PROGRAM,
    GAME;

    companion object {
        private val mapping = mapOf(
            "program" to PROGRAM,
            "game" to GAME
        )

        fun with(value: String?): RegistrationType? =
            if (value.isNullOrEmpty()) null else mapping[value]
    }
}
