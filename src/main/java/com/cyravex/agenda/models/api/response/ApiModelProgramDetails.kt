/*
 * Holds program details that Gson reads from JSON, mapping hyphenated keys such as start-date onto
 * camel-case properties.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null.
 */
data class ApiModelProgramDetails(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("start-date") val startDate: Long?,
    @SerializedName("end-date") val endDate: Long?,
    @SerializedName("organization") val organization: String?,
    @SerializedName("icon") val icon: String?
)
