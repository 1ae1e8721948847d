/*
 * Holds a program summary whose dates, organization and icon may be absent.
 */
package com.cyravex.program.models.local

data class ProgramAbstract(
    val id: String,
    val name: String,
    val startDate: Long?,
    val endDate: Long?,
    val organization: String?,
    val icon: String?,
    val health: Boolean
) {
    companion object
}
