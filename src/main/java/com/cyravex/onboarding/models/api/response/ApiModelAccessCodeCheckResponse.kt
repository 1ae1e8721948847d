/*
 * Gson maps the hyphenated JSON keys onto nullable fields, so absent keys become null.
 */
package com.cyravex.onboarding.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelAccessCodeCheckResponse(
    @SerializedName("phone-number-asked") val phoneNumberAsked: Boolean?,
    @SerializedName("tcu-url") val tcuUrl: String?,
    @SerializedName("privacy-url") val privacyUrl: String?,
)
