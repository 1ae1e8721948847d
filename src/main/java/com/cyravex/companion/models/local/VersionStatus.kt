/*
 * Converts version status between enum values and their lowercase hyphenated strings, in both
 * directions. Parsing a string never fails, while converting an enum value back to a string throws
 * only if a constant has no string.
 */
package com.cyravex.companion.models.local

enum class VersionStatus {
    Ok,
    UpdateAvailable,
    UpdateRequired;

    companion object {

        private val mapping: Map<String, VersionStatus> =
            mapOf(
                "ok" to Ok,
                "update-available" to UpdateAvailable,
                "update-required" to UpdateRequired
            )

        private val reverseMapping: Map<VersionStatus, String> =
            mapOf(
                Ok to "ok",
                UpdateAvailable to "update-available",
                UpdateRequired to "update-required"
            )

        /**
         * This throws only for a constant that is missing from reverseMapping.
         */
        fun with(access: VersionStatus): String =
            reverseMapping.get(access) ?: run { throw IllegalStateException("Should not be here in Other state") }

        /**
         * Null, empty and unknown strings all become Ok. Lookup is case-sensitive, so
         * "update-required" gives UpdateRequired but "UPDATE-REQUIRED" gives Ok.
         */
        fun with(status: String?): VersionStatus = if (status.isNullOrEmpty()) Ok else mapping[status] ?: Ok
    }
}
