/*
 * Immutable holder for the timestamp at which a program prescription was validated.
 */
package com.cyravex.program.models.local

data class ProgramPrescription(val validationDate: Long) {
    companion object
}
