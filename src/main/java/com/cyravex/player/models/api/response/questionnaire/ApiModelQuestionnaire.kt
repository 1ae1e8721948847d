/*
 * Holds a questionnaire's JSON "id" and "contexts" lists, each null when Gson finds the key
 * absent.
 */
package com.cyravex.player.models.api.response.questionnaire

import com.google.gson.annotations.SerializedName

data class ApiModelQuestionnaire(
    @SerializedName("id")
    val id: String?,
    @SerializedName("contexts")
    val contexts: List<String>?
)
