/*
 * Gson model for an outro with a nullable title and description.
 */
package com.cyravex.questionnaire.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelOutro(
	@SerializedName("title")
	val title: String?,
	@SerializedName("description")
	val description: String?
)
