/*
 * Gson request body for posting answers to one assignment, with nullable consents, consents time
 * and intro time under hyphenated JSON keys.
 */
package com.cyravex.questionnaire.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelResponsePost(
	@SerializedName("assignment-id")
	val assignmentId: String,
	@SerializedName("answers")
	val answers: List<ApiModelAnswer>,
	@SerializedName("consents")
	val consents: List<Boolean>?,
	@SerializedName("consents-time")
	val consentsTime: Int?,
	@SerializedName("intro-time")
	val introTime: Int?
)
