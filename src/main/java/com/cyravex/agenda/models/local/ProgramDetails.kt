/*
 * Immutable value holding a program's id, name, optional start and end Long values, organization
 * and icon.
 */
package com.cyravex.agenda.models.local

data class ProgramDetails(
    val id: String,
    val name: String,
    val startDate: Long?,
    val endDate: Long?,
    val organization: String?,
    val icon: String?,
) {
    companion object
}
