/*
 * Carries a program summary decoded by Gson from JSON, mapping hyphenated keys such as start-date
 * onto camel-case properties.
 */
package com.cyravex.program.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves it null.
 */
data class ApiModelProgramAbstract(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("start-date") val startDate: Long?,
        @SerializedName("end-date") val endDate: Long?,
        @SerializedName("organization") val organization: String?,
        @SerializedName("icon") val icon: String?,
		@SerializedName("health")
		val health: Boolean?
)
