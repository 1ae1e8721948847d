/*
 * Agenda program with state, optional prescription, patient-upload flag and optional type.
 */
package com.cyravex.agenda.models.local

import com.cyravex.program.models.local.ProgramState

data class Program(
	val id: String,
	val state: ProgramState,
	val prescription: com.cyravex.agenda.models.local.Prescription?,
	val allowingPrescriptionUploadByPatient: Boolean,
	val type: String?,
) {
	/**
	 * Known values for type, though the field itself is a free nullable string.
	 */
	companion object {
		const val PROGRAM_TYPE_P2 = "p2"
		const val PROGRAM_TYPE_P3 = "p3"
	}
}
