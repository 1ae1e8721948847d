/*
 * Validated goal with non-null fields, passable between Android components as a Parcelable.
 */
package com.cyravex.goal.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Goal(
    val steps: Int,
    val completion: Int
) : Parcelable {
    companion object
}
