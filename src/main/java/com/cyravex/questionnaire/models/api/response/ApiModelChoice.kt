/*
 * Gson model for one choice, where id and label may be null.
 */
package com.cyravex.questionnaire.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelChoice(
	@SerializedName("id")
	val id: String?,
	@SerializedName("label")
	val label: String?
)
