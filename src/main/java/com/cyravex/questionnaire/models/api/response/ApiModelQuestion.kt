/*
 * Gson fills this class from one question object in the API response, binding hyphenated JSON keys
 * to properties through SerializedName.
 */
package com.cyravex.questionnaire.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so any key absent from the JSON arrives as null and must be checked
 * before use.
 */
data class ApiModelQuestion(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("choices")
    val choices: List<ApiModelChoice>?,
    @SerializedName("with-multiple-choice")
    val withMultipleChoice: Boolean?,
    @SerializedName("with-free-choice")
    val withFreeChoice: Boolean?,
    @SerializedName("answer-value-min-count")
    val answerValueMinCount: Int?,
    @SerializedName("answer-value-max-count")
    val answerValueMaxCount: Int?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("optional")
    val optional: Boolean?
)
