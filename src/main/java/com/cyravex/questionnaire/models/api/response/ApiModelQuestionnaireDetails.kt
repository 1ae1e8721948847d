/*
 * Holds a whole questionnaire as Gson parses it (id, nested questions, intro, outro, consents and
 * duration), each null when its key is missing.
 */
package com.cyravex.questionnaire.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelQuestionnaireDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("questions")
    val questions: List<ApiModelQuestion>?,
    @SerializedName("introduction")
    val introduction: ApiModelIntro?,
    @SerializedName("outroduction")
    val outroduction: ApiModelOutro?,
    @SerializedName("consents")
    val consents: List<ApiModelConsent>?,
    @SerializedName("duration")
    val duration: Int?
)
