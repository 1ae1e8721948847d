/*
 * Bundles the latest result of four tests into one parcelable value; any test may be null.
 */
package com.cyravex.companion.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastResults (
    val tm6: TM6Results?,
    val sitToStand: SitToStandResults?,
    val ipaq: IPAQResults?,
    val garnier: GarnierResults?
) : Parcelable {
    companion object
}
