/*
 * Uploaded prescription file: original filename and upload time as a Long.
 */
package com.cyravex.agenda.models.local

data class PrescriptionDocument(
	val originalFilename: String,
	val uploadedAt: Long,
) {
	companion object
}
