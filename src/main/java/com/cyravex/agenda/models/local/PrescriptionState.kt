/*
 * Prescription validation states, parsed from lowercase string keys.
 */
package com.cyravex.agenda.models.local

enum class PrescriptionState {
	PENDING,
	VALIDATED,
	REJECTED,
	;

	companion object {
		private val mapping: Map<String, com.cyravex.agenda.models.local.PrescriptionState> =
			mapOf(
				"pending" to PENDING,
				"validated" to VALIDATED,
				"rejected" to REJECTED,
			)

		/**
		 * Null or empty input and unknown keys both yield null. Matching is case-sensitive, so
		 * "Pending" gives null.
		 */
		fun with(s: String?): com.cyravex.agenda.models.local.PrescriptionState? {
			if (s.isNullOrEmpty()) {
				return null
			}

			return mapping[s]
		}
	}
}
