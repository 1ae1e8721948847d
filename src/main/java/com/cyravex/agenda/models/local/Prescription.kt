/*
 * Prescription with its validation state, optional last invalidity reason and uploaded documents.
 */
package com.cyravex.agenda.models.local

data class Prescription(
	val state: com.cyravex.agenda.models.local.PrescriptionState,
	val lastInvalidityReason: String?,
	val documents: List<com.cyravex.agenda.models.local.PrescriptionDocument>,
) {
	companion object
}
