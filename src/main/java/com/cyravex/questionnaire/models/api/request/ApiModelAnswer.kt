/*
 * Gson request entry giving one question's id, its chosen values as strings and an integer time.
 */
package com.cyravex.questionnaire.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelAnswer(
	@SerializedName("questionId")
	val questionId: String,
	@SerializedName("values")
	val values: List<String>,
	@SerializedName("time")
	val time: Int
)
