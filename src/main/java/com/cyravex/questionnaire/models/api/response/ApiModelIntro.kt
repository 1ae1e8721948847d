/*
 * Gson model for an intro with a nullable title and description.
 */
package com.cyravex.questionnaire.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelIntro(
	@SerializedName("title")
	val title: String?,
	@SerializedName("description")
	val description: String?
)
