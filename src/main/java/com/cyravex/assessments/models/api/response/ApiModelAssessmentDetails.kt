/*
 * Gson maps an assessment JSON object onto these fields by the hyphenated keys in each
 * @SerializedName; every field is nullable, so an absent key leaves its field null.
 */
package com.cyravex.assessments.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelAssessmentDetails(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("start-date") val startDate: Long?,
    @SerializedName("validation-date") val validationDate: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("mandatory-requirements") val mandatoryRequirements: List<ApiModelRequirement>?,
    @SerializedName("optional-requirements") val optionalRequirements: List<ApiModelRequirement>?
)
