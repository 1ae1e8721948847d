/*
 * Parcelable registration data built from AccessCodeDetails and an email; other text fields
 * default to empty strings, and birth year, gender and phone to null.
 */
package com.cyravex.onboarding.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationProcess(
    val accessCodeDetails: AccessCodeDetails,
    val emailAddress: String,
    val password: String = "",
    val lastname: String = "",
    val firstname: String = "",
    val pseudo: String = "",
    val birthYear: String? = null,
    val gender: String? = null,
    val phone: String? = null,
) : Parcelable
