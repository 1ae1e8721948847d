/*
 * Translates the four signal kinds to and from their hyphenated wire names through two fixed maps,
 * so no lookup throws.
 */
package com.cyravex.companion.models.videostream

enum class SignalType(val value: String) {
    FLOW("flow"),
    MOVE_HIT("move-hit"),
    OCCLUSION_HIT("occlusion-hit"),
    SESSION_SUMMARY("session-summary");

    companion object {
		private val mapping = mapOf(
			"flow" to FLOW,
			"move-hit" to MOVE_HIT,
			"occlusion-hit" to OCCLUSION_HIT,
			"session-summary" to SESSION_SUMMARY
		)

        private val reverseMapping = mapOf(
	        FLOW to "flow",
	        MOVE_HIT to "move-hit",
	        OCCLUSION_HIT to "occlusion-hit",
	        SESSION_SUMMARY to "session-summary"
        )

	    /**
	     * A null kind finds no entry and yields an empty string.
	     */
	    fun with(type: SignalType?): String {
            return reverseMapping[type] ?: ""
        }

        fun with(string: String?): SignalType? {
            // Null, empty and unknown names all return null; for example, "MOVE-HIT" misses
            // because the keys are lowercase.
            if (string?.isNotEmpty() != true) {
                return null
            }

            return mapping[string]
        }
    }
}
