/*
 * Parcelable, all-non-null details of an access code: the code itself plus its flag and URLs.
 */
package com.cyravex.onboarding.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessCodeDetails(
    val phoneNumberAsked: Boolean,
    val tcuUrl: String,
    val privacyUrl: String,
    val code: String,
) : Parcelable {
    companion object
}
