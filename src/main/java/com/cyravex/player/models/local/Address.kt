/*
 * Parcelable postal address; each of its four fields may be null.
 */
package com.cyravex.player.models.local

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val street : String?,
    val zipcode : String?,
    val city : String?,
    val country : String?
) : Parcelable {
    companion object
}
