/*
 * Parcelable emergency contact whose name, first name and phone number may each be null.
 */
package com.cyravex.player.models.local

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyContact(
    val name : String?,
    val firstName : String?,
    val phoneNumber : String?
) : Parcelable {
    companion object
}
