/*
 * Translates flow states to and from their wire strings through two fixed maps, so no lookup
 * throws.
 */
package com.cyravex.companion.models.videostream

enum class Flow(val value: String) {
	START("start"),
	STOP("stop"),
	READY("ready");

	companion object {
		private val mapping = mapOf(
			"start" to START,
			"stop" to STOP,
			"ready" to READY
		)

		private val reverseMapping = mapOf(
			START to "start",
			STOP to "stop",
			READY to "ready"
		)

		fun with(flow: Flow?): String {
			return reverseMapping[flow] ?: ""
		}

		fun with(string: String?): Flow? {
			// Null, empty and unknown strings all end as null.
			if (string?.isNotEmpty() != true) {
				return null
			}

			return mapping[string]
		}
	}
}
