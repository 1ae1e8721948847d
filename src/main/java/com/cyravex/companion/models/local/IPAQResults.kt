/*
 * Holds one IPAQ result, an activity level and weekly active minutes, with the id, date, next and
 * prev fields declared by Results.
 */
package com.cyravex.companion.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IPAQResults(
    val level: Int,
    val weeklyActiveMinutes: Int,
    override val date: Long,
    override val id: String,
    override val next: String?,
    override val prev: String?
) : Results, Parcelable {

    companion object
}
