/*
 * Holds one Garnier assessment as six integer scores plus the id, date, next and prev fields
 * declared by Results. Parcelable lets it travel between Android components.
 */
package com.cyravex.companion.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarnierResults(
    val physicalCondition: Int,
    val weight: Int,
    val diet: Int,
    val sleep: Int,
    val stress: Int,
    val overallHealthStatus: Int,
    override val id: String,
    override val date: Long,
    override val next: String?,
    override val prev: String?
) : Results, Parcelable {
    /**
     * The empty companion object lets other code attach companion extension functions to this
     * type.
     */
    companion object
}
