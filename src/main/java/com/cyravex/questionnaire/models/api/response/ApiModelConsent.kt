/*
 * Gson model for a consent, whose description may be null.
 */
package com.cyravex.questionnaire.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelConsent(
	@SerializedName("description")
	val description: String?
)
