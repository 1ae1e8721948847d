/*
 * Maps the two PlayerSexe values to and from the lowercase strings "male" and "female".
 */
package com.cyravex.companion.models.local

enum class PlayerSexe {
    Male, Female;

    companion object {
        private val mapping = mapOf("male" to Male, "female" to Female)
        private val reverseMapping = mapOf(Male to "male", Female to "female")

        fun with(sexe: PlayerSexe?) = reverseMapping[sexe] ?: ""

        fun with(s: String?): PlayerSexe? {
            // Lookup is case-sensitive, so "Male" also yields null.
            if (s == null || s.isEmpty()) return null
            return mapping[s]
        }
    }
}
