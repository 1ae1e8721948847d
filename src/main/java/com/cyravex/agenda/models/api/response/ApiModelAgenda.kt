/*
 * Gson response model bundling the program list, three session lists and two scalars,
 * can-add-program and contact-url.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON comes back null.
 */
data class ApiModelAgenda(
        @SerializedName("can-add-program") val canAddProgram: Boolean?,
        @SerializedName("programs") val programs: List<ApiModelProgram>?,
        @SerializedName("calendar") val calendar: List<ApiModelSession>?,
        @SerializedName("passed-registered") val passedRegistered: List<ApiModelSession>?,
        @SerializedName("future-registered") val futureRegistered: List<ApiModelSession>?,
        @SerializedName("contact-url") val contactUrl: String?
)
