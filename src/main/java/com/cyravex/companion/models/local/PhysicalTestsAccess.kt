/*
 * Converts physical-test access modes to and from their string codes through two maps that must
 * list the same pairs.
 */
package com.cyravex.companion.models.local

enum class PhysicalTestsAccess {
    AutoEval, MediEval, NoAccess, AutoEvalLockByCyravex, MedievalLockByCyravex;

    companion object {
        private val mapping = mapOf(
            "autoeval" to AutoEval,
            "medieval" to MediEval,
            "medieval-no-access" to NoAccess,
            "autoeval-locked-by-cyravex" to AutoEvalLockByCyravex,
            "medieval-locked-by-cyravex" to MedievalLockByCyravex
        )
        private val reverseMapping =  mapOf(
            AutoEval to "autoeval",
            MediEval to "medieval",
            NoAccess to "medieval-no-access",
            AutoEvalLockByCyravex to "autoeval-locked-by-cyravex",
            MedievalLockByCyravex to "medieval-locked-by-cyravex"
        )

        /**
         * Every enum value has a reverse entry, so the error branch is reached only if a value is
         * added without a code, which then throws IllegalStateException.
         */
        fun with(access: PhysicalTestsAccess): String {
            return reverseMapping[access] ?: error("Should not be here in Other state")
        }

        /**
         * Parsing never fails: null, empty or unrecognised strings such as "autoeval-x" all fall
         * back to NoAccess.
         */
        fun with(str: String?): PhysicalTestsAccess {
            if (str.isNullOrEmpty()) return NoAccess

            return mapping[str] ?: NoAccess
        }
    }
}
