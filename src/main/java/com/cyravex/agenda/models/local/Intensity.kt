/*
 * Intensity levels, each tied to a string resource for its label and parsed from lowercase
 * hyphenated keys.
 */
package com.cyravex.agenda.models.local

import com.cyravex.app.R

enum class Intensity(
	val labelResId: Int,
) {
	LOW(R.string.agenda_sessions_details_intensity_low),
	LOW_TO_MODERATE(R.string.agenda_sessions_details_intensity_low_moderate),
	MODERATE(R.string.agenda_sessions_details_intensity_moderate),
	MODERATE_TO_HIGH(R.string.agenda_sessions_details_intensity_moderate_high),
	HIGH(R.string.agenda_sessions_details_intensity_high);

	companion object {
		private val mapping: Map<String, com.cyravex.agenda.models.local.Intensity> =
			mapOf(
				"low" to LOW,
				"low-to-moderate" to LOW_TO_MODERATE,
				"moderate" to MODERATE,
				"moderate-to-high" to MODERATE_TO_HIGH,
				"high" to HIGH,
			)

		/**
		 * Returns null for null or empty input and for any key missing from mapping, such as "Low"
		 * or "low_to_moderate". Matching is exact and case-sensitive, so "moderate" yields
		 * MODERATE.
		 */
		fun with(s: String?): com.cyravex.agenda.models.local.Intensity? {
			if (s.isNullOrEmpty()) {
				return null
			}

			return mapping[s]
		}
	}
}
