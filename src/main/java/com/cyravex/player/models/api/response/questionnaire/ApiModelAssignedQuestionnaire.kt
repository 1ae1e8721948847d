/*
 * Gson maps a questionnaire assignment's JSON, including the hyphenated assignment-id key, into
 * nullable fields.
 */
package com.cyravex.player.models.api.response.questionnaire

import com.google.gson.annotations.SerializedName

data class ApiModelAssignedQuestionnaire(
    @SerializedName("assignment-id") val assignmentId: String?,
    @SerializedName("contexts") val contexts: List<String>?
)
